/*
 * Adds nothing to ParentNode; controller, parent node and id go straight to the superclass
 * constructor.
 */
package unnamed;

public final class ChildNode extends ParentNode {
    public ChildNode(BaseController controller, ParentNode parentNode, String id) {
        super(controller, parentNode, id);
    }
}
