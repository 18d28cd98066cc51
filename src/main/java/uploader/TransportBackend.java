package uploader;

import backend.BackendHandle;

import transport.LogEvent;

/**
 * A backend that events can be sent to. Before an event is stored it may add its own metadata
 * (decorate returns the event to store).
 */
public interface TransportBackend extends BackendHandle {
    LogEvent decorate(LogEvent event);
}
