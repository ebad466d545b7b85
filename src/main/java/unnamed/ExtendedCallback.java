/*
 * Adds no members to BaseCallback and only gives the type a second name.
 */
package unnamed;

public interface ExtendedCallback extends BaseCallback {

}
