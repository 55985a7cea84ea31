/*
 * Routes a Message to the Consumer registered for its type; the consumer map is public so a router
 * can add further types to one dispatcher.
 */
package app.messaging;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import model.Message;
import model.MessageType;

public final class MessageDispatcher implements Function
{
    public final HashMap consumers = new HashMap();

    public MessageDispatcher(MessageType key, Consumer consumer)
    {
        consumers.put(key, consumer);
    }

    @Override
    public final Object apply(Object message)
    {
        // A non-Message argument throws ClassCastException here.
        Message message1 = (Message)message;

        Consumer consumer = (Consumer)consumers.get(message1.type);
        if (consumer != null)
        {
            consumer.accept(message1);
            // Autoboxed Boolean; false below means no consumer is registered for that type.
            return true;
        }
        return false;
    }

    public final Function compose(Function fn)
    {
        return Function.super.compose(fn);
    }

    @Override
    public final Function andThen(Function fn)
    {
        return Function.super.andThen(fn);
    }
}
