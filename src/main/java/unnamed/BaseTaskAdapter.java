/*
 * This is a package-private subclass that adds nothing to AdapterCore.
 */
package unnamed;

class BaseTaskAdapter extends AdapterCore {
    BaseTaskAdapter() {
    }
}
