package core.base;

/**
 * Simple interface that can be implemented to allow
 * Java to typecheck usages of the "self" pattern.
 */
public interface SelfTyped<T extends SelfTyped<T>> {
}
