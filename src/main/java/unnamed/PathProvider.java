/*
 * A named node type that can also supply an android.graphics.Path.
 */
package unnamed;

import android.graphics.Path;

interface PathProvider extends NamedNode {
    Path getPath();
}
