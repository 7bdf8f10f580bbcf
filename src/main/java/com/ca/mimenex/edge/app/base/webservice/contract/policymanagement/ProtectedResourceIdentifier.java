package com.ca.mimenex.edge.app.base.webservice.contract.policymanagement;

/**
 * Names a resource a plan protects by its id (a node's host id, or a
 * container's entity id when the type says so). Two identifiers of the same
 * id are equal.
 */
public class ProtectedResourceIdentifier {

    private int id;
    /**
     * Defaults to node, so an identifier built from an id alone names a node.
     */
    private ProtectedResourceType type = ProtectedResourceType.node;

    public ProtectedResourceIdentifier() {
    }

    public ProtectedResourceIdentifier(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ProtectedResourceType getType() {
        return type;
    }

    public void setType(ProtectedResourceType type) {
        this.type = type;
    }

    @Override
    public int hashCode() {
        // The type is left out of equals and hashCode, so a node and a container of the same id
        // are equal and collide in sets. Because equals uses instanceof, a subclass instance also
        // equals a base one of that id.
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ProtectedResourceIdentifier && ((ProtectedResourceIdentifier) obj).id == id;
    }

    @Override
    public String toString() {
        return "ProtectedResourceIdentifier [id=" + id + "]";
    }
}
