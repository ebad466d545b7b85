/*
 * Interface that joins BaseNode and NamedNode and adds no members of its own.
 */
package unnamed;

public interface StreamableSource extends BaseNode, NamedNode {
}
