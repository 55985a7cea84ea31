/*
 * Tests MessageRouter's handler table. subscribe keeps one consumer per MessageType behind a
 * single dispatcher function stored under id 200. That function passes a message to the consumer
 * for its type and returns true, or returns false when no consumer matches. registerHandler
 * refuses a second function for an id that is already used, and subscribe fails when something
 * other than its own dispatcher sits under id 200.
 */
package app.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;

import model.Message;
import model.MessageType;

public class MessageRouterTest {

    /**
     * Only the type is set, because the dispatcher chooses a consumer by type alone in these
     * tests.
     */
    static Message message(MessageType type) {
        Message message = new Message();
        message.type = type;
        return message;
    }

    @Test
    public void dispatchRunsTheConsumerSubscribedForTheType() {
        // An empty anonymous subclass is used to create the router, and null is the only
        // constructor argument these tests pass.
        MessageRouter router = new MessageRouter(null) {};
        MessageType chat = new MessageType();
        MessageType status = new MessageType();
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        router.subscribe(chat, first::add);
        router.subscribe(status, first::add);
        // Subscribing the same type again replaces its consumer.
        router.subscribe(status, second::add);

        // handlers holds untyped values, so the dispatcher is read back as a raw Function.
        Function dispatcher = (Function) router.handlers.get(200);
        Message chatMessage = message(chat);
        Message statusMessage = message(status);
        assertEquals(true, dispatcher.apply(chatMessage));
        assertEquals(true, dispatcher.apply(statusMessage));
        // A fresh MessageType has no consumer, so nothing is added to either list and the
        // dispatcher returns false.
        assertEquals(false, dispatcher.apply(message(new MessageType())));
        assertEquals(List.of(chatMessage), first);
        assertEquals(List.of(statusMessage), second);
    }

    @Test
    public void foreignHandlerUnderId200AndDuplicateIdsFail() {
        MessageRouter router = new MessageRouter(null) {};
        Function foreign = Function.identity();
        // A plain identity function under id 200 makes the next subscribe fail, because the router
        // expects its own dispatcher there.
        router.registerHandler(200, foreign);
        try {
            router.subscribe(new MessageType(), m -> { });
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().startsWith("Wrong registered handler"));
        }

        Function replacement = Function.identity().andThen(o -> o);
        try {
            // A second registration under the same id throws with this message.
            router.registerHandler(200, replacement);
            fail();
        } catch (RuntimeException e) {
            assertEquals("Tried to register more than one message handler with same message id", e.getMessage());
        }
        // The duplicate has already replaced the earlier function.
        assertSame(replacement, router.handlers.get(200));
    }
}
