// Stand-in for the User Messaging Platform's ConsentInformation.PrivacyOptionsRequirementStatus:
// whether the app must offer a privacy options entry point.
package consent;

public enum PrivacyOptionsStatus {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED
}
