package galroren;

import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.api.model.events.InAppActionDeliveredEvent;

/**
 * Shows one in-app message of a push: the message joins its queue's shown list, and the delivery
 * is posted on the {@link EventBus} (the push handler then reports it to the push service). The
 * push vendor's own in-app view can't be had; no message is drawn here.
 */
public final class InAppMessageTask implements Runnable {
    public final InAppQueue owner;
    public final Message message;

    public InAppMessageTask(InAppQueue owner, Message message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        owner.messages.add(message);
        EventBus.getInstance().post(new InAppActionDeliveredEvent(message));
    }
}
