/*
 * Keeps handler functions by integer key and collects per-type message consumers into a single
 * MessageDispatcher stored under key 200. subscribe creates that dispatcher on first use and
 * extends it afterwards, while registerHandler refuses a second handler for any key.
 */
package app.messaging;

import viewmodels.ScreenViewModel;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import handlers.MessageHandler;

import mapping.Mapper;

import model.Message;
import model.MessageType;

import ui.ScreenModel;

abstract public class MessageRouter implements MessageHandler, Mapper
{
    public final HashMap handlers = new HashMap();
    public final ScreenModel connection;

    public MessageRouter(ScreenViewModel connection)
    {
        this.connection = connection;
    }

    public final void subscribe(MessageType key, Consumer consumer)
    {
        // Key 200 is reserved for the dispatcher, and anything else stored there makes subscribe
        // throw. A second subscribe for the same type overwrites the earlier consumer through
        // HashMap.put.
        Function function = (Function)handlers.get(200);
        if (function != null)
        {
            if (function instanceof MessageDispatcher)
            {
                ((MessageDispatcher)function).consumers.put(key, consumer);
                return;
            }

            throw new RuntimeException("Wrong registered handler " + function + " for " + Message.class.getName());
        }

        registerHandler(200, new MessageDispatcher(key, consumer));
    }

    public final void registerHandler(int key, Function function)
    {
        if (handlers.put(key, function) != null)
        {
            throw new RuntimeException("Tried to register more than one message handler with same message id");
        }
    }
}
