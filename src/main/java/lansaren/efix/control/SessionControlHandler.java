/*
 * Receives the four decoded session control requests (enable, disable, disconnect and reset), with
 * one method per message type, as dispatched by SessionControlReceiver.
 */
package lansaren.efix.control;

import lansaren.efix.control.message.SessionDisableRequest;
import lansaren.efix.control.message.SessionDisconnectRequest;
import lansaren.efix.control.message.SessionEnableRequest;
import lansaren.efix.control.message.SessionResetRequest;

public interface SessionControlHandler {

    void onSessionEnableRequest(SessionEnableRequest request);

    void onSessionDisableRequest(SessionDisableRequest request);

    void onSessionDisconnectRequest(SessionDisconnectRequest request);

    void onSessionResetRequest(SessionResetRequest request);
}
