/*
 * Provides a SessionControl that does nothing: the three identity getters return 0, every counter
 * and state update is discarded, and snapshot never calls its consumer. One shared INSTANCE is
 * enough because the object holds no state.
 */
package lansaren.efix.control;

public final class NoOpSessionControl implements SessionControl {

    public static final NoOpSessionControl INSTANCE = new NoOpSessionControl();

    @Override
    public long componentId() {
        return 0;
    }

    @Override
    public long componentTag() {
        return 0;
    }

    @Override
    public long sessionId() {
        return 0;
    }

    @Override
    public void addSocketBackpressure(long delta) {

    }

    @Override
    public void addBytesReceived(long delta) {

    }

    @Override
    public void addBytesSent(long delta) {

    }

    @Override
    public void addMessagesSent(long delta) {

    }

    @Override
    public void addMessagesReceived(long delta) {

    }

    @Override
    public void updateTargetSequence(long targetSequence) {

    }

    @Override
    public void updateSenderSequence(long senderSequence) {

    }

    @Override
    public void updateEnabled(boolean enabled) {

    }

    @Override
    public void updateConnected(long connectTime, int localIp, int localPort, int remoteIp, int remotePort) {

    }

    @Override
    public void updateDisconnected(long disconnectTime) {

    }

    /**
     * The consumer is never invoked, so code that collects snapshots gets no entry for a session
     * using this object.
     */
    @Override
    public void snapshot(SnapshotConsumer consumer) {

    }
}
