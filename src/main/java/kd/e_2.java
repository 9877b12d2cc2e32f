/*
 * Callback with three methods that take a message string, one of which also takes an exception.
 */
package kd;

public interface e_2 {
    void a(String message, Exception e);

    void b(String message);

    void c(String message);
}
