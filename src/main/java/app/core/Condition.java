package app.core;

/**
 * Represents a condition that can be evaluated.
 */
public interface Condition {
    /**
     * Returns whether the condition holds at the time of the call.
     */
    boolean isSatisfied();
}
