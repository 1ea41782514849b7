/*
 * Declares what a session reports about itself. The add* methods take increments to running
 * counters, the update* methods replace current values, and snapshot hands every recorded value to
 * a SnapshotConsumer in a single call.
 */
package lansaren.efix.control;

import lansaren.anvil.util.annotation.Alphanumeric;
import lansaren.anvil.util.annotation.Timestamp;

public interface SessionControl {

    @Alphanumeric long componentId();

    long componentTag();

    @Alphanumeric long sessionId();

    void addSocketBackpressure(long delta);

    void addBytesReceived(long delta);

    void addBytesSent(long delta);

    void addMessagesSent(long delta);

    void addMessagesReceived(long delta);

    void updateTargetSequence(long targetSequence);

    void updateSenderSequence(long senderSequence);

    void updateEnabled(boolean enabled);

    void updateConnected(long connectTime, int localIp, int localPort, int remoteIp, int remotePort);

    void updateDisconnected(long disconnectTime);

    void snapshot(SnapshotConsumer consumer);

    public interface SnapshotConsumer {

        void onSnapshot(
            @Alphanumeric long componentId, long componentTag,
            @Alphanumeric long sessionId, CharSequence senderCompId, CharSequence targetCompId,
            boolean enabled, boolean connected,
            long targetSequence, long senderSequence,
            @Timestamp long connectTime, @Timestamp long disconnectTime,
            int localIp, int localPort,
            int remoteIp, int remotePort,
            long bytesReceived, long bytesSent, long messagesSent, long messagesReceived
        );
    }
}
