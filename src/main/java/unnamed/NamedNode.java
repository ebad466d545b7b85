/*
 * A named element that fills two caller-supplied lists through collectChildren.
 */
package unnamed;

import java.util.List;

public interface NamedNode {
    String getName();

    void collectChildren(List<NamedNode> estimatedMax, List<NamedNode> sources);
}
