/*
 * Callback contract that receives a value together with its integer position.
 */
package app.callbacks;

public interface IndexedCallback<T> {
    void accept(int position, T value);
}
