/*
 * Unbounded linked FIFO queue: any number of threads may offer, but calls to poll must not
 * overlap. offer atomically swaps the producer reference to a new node and then links the old tail
 * to it. poll follows the consumer node's link, takes the value and makes that node the new head
 * stub. The queue is empty when both references are equal; after offer(a) and offer(b) the chain
 * is stub→a→b, and poll returns a.
 */
package app.queue;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.internal.fuseable.SimplePlainQueue;

public final class LinkedQueue<T> implements SimplePlainQueue<T>  {

    private final AtomicReference<Node<T>> producerNode;
    private final AtomicReference<Node<T>> consumerNode;

    public LinkedQueue() {
        producerNode = new AtomicReference<>();
        consumerNode = new AtomicReference<>();
        // Putting one stub node in both references makes a new queue read as empty.
        Node<T> node = new Node<>();
        setConsumerNode(node);
        swapProducerNode(node);
    }

    Node<T> lvConsumerNode() {
        return consumerNode.get();
    }

    Node<T> consumerSnapshot() {
        return consumerNode.get();
    }

    Node<T> producerSnapshot() {
        return producerNode.get();
    }

    @Override
    public void clear() {
        while (poll() != null && !isEmpty()) {
        }
    }

    void setConsumerNode(Node<T> node) {
        consumerNode.lazySet(node);
    }

    Node<T> swapProducerNode(Node<T> node) {
        return producerNode.getAndSet(node);
    }

    @Override
    public boolean isEmpty() {
        return consumerSnapshot() == producerSnapshot();
    }

    @Override
    public boolean offer(T t) {
        Objects.requireNonNull(t, "Null is not a valid element");
        Node<T> node = new Node<>(t);
        // getAndSet gives each producer its own predecessor, but the link is written only
        // afterwards, so for a moment the chain stops short of the new tail.
        swapProducerNode(node).setNext(node);
        return true;
    }

    @Override
    public boolean offer(T v1, T v2) {
        offer(v1);
        offer(v2);
        return true;
    }

    @Override
    public T poll() {
        Node<T> consumerNode = lvConsumerNode();
        Node<T> node = consumerNode.getNext();
        if (node == null) {
            if (consumerNode == producerSnapshot()) {
                return null;
            }
            // A producer swapped in a node but has not linked it yet; wait for the link
            do {
                node = consumerNode.getNext();
            } while (node == null);
        }
        // Clearing the value stops this node, which now becomes the stub, from holding on to the
        // returned element.
        T value = node.takeValue();
        setConsumerNode(node);
        return value;
    }

    /**
     * The inherited reference is the link to the next node, and value is set before the node is
     * published through that link.
     */
    static final class Node<E> extends AtomicReference<Node<E>> {
        private static final long serialVersionUID = 2404266111789071508L;
        private E value;

        Node() {
        }

        Node(E value) {
            setValue(value);
        }

        public E takeValue() {
            final E temp = getValue();
            setValue(null);
            return temp;
        }

        public E getValue() {
            return value;
        }

        public Node<E> getNext() {
            return get();
        }

        public void setNext(Node<E> next) {
            lazySet(next);
        }

        public void setValue(E value) {
            this.value = value;
        }
    }
}
