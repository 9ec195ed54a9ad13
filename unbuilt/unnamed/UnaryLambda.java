/*
 * A single-method BaseSource that maps one object argument to one result.
 */
package unnamed;

public interface UnaryLambda extends BaseSource {
    Object invoke(Object arg);
}
