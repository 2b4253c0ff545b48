package unnamed;

/**
 * A layer that paints nothing and leaves the bounds as they are.
 */
final class EmptyLayer extends Layer {
}
