package interfaces;

/**
 * The activity that holds a PageFragment. The fragment calls nothing on it.
 */
public interface PageHost {
}
