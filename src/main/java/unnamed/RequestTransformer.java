/*
 * Named node that maps a PathData value to a transformed PathData.
 */
package unnamed;

public interface RequestTransformer extends NamedNode {
    PathData transform(PathData path);
}
