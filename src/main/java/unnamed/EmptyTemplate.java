/*
 * Concrete BaseTemplate subclass that adds nothing and keeps all inherited behaviour.
 */
package unnamed;

class EmptyTemplate extends BaseTemplate
{

}
