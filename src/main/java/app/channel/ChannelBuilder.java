package app.channel;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

// Stand-in for kotlinx's ReceiveChannel.receiveAsFlow().
public final class ChannelBuilder {
    public static Flow wrap(ReceiveChannel channel) {
        return FlowKt.receiveAsFlow(channel);
    }
}
