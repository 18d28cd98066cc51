// Stand-in for the destinations of Google's data transport (the CCT backend, to which Play
// Billing sends its log events). PRIMARY is that backend's event; no event is ever sent from here
// (the billing log task only writes to the device log).
package transportconfig;

import event.Event;

public final class Destinations {
    public static final Event PRIMARY = new Event();

    private Destinations() {
    }
}
