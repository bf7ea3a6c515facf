/*
 * Single-method sink that receives a text string to print.
 */
package app.printing;

public interface Printer {
    void print(String text);
}
