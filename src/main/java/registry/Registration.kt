package registry

/**
 * One entry of a RegistrationList; registered is set while it is in the list.
 */
class Registration {
    @JvmField
    var registered = false
}
