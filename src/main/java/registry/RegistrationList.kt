package registry

/**
 * The registrations an activity holds, in the order they were made.
 */
class RegistrationList {
    @JvmField
    val entries = ArrayList<Registration>()

    fun register(registration: Registration) {
        registration.registered = true
        entries.add(registration)
    }

    fun unregister(registration: Registration) {
        registration.registered = false
        entries.remove(registration)
    }
}
