/*
 * Exercises two queues. The linked queue is unbounded, returns null from poll when empty and keeps
 * insertion order across single-element and multi-element offers. The ring buffer has a fixed
 * capacity, refuses offers when full and reuses slots freed by polls.
 */
package app.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 76: the queues behind the app's reactive pipelines. */
public class QueuesTest {

    @Test
    public void linkedQueueKeepsOrder() {
        LinkedQueue<String> queue = new LinkedQueue<>();
        assertNull(queue.poll());
        assertTrue(queue.isEmpty());
        queue.offer("a");
        // The two-argument offer enqueues both values, b before c.
        queue.offer("b", "c");
        assertEquals("a", queue.poll());
        assertEquals("b", queue.poll());
        assertEquals("c", queue.poll());
        assertNull(queue.poll());
        assertTrue(queue.isEmpty());
    }

    @Test
    public void ringBufferFillsAndWrapsAround() {
        SpscArrayQueue<Integer> queue = new SpscArrayQueue<>(4);
        assertNull(queue.poll());
        for (int i = 0; i < 4; i++) {
            assertTrue(queue.offer(i));
        }
        // With a capacity of 4 and four items held, a fifth offer returns false.
        assertFalse(queue.offer(4));
        assertEquals(Integer.valueOf(0), queue.poll());
        assertEquals(Integer.valueOf(1), queue.poll());
        // Two polls free two slots, and 4 and 5 fill them while still coming out after 2 and 3 in
        // FIFO order.
        assertTrue(queue.offer(4));
        assertTrue(queue.offer(5));
        for (int i = 2; i < 6; i++) {
            assertEquals(Integer.valueOf(i), queue.poll());
        }
        assertTrue(queue.isEmpty());
        queue.offer(9);
        queue.clear();
        assertNull(queue.poll());
    }
}
