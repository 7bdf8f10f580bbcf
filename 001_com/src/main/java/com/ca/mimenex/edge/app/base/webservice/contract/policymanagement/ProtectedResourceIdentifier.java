package com.ca.mimenex.edge.app.base.webservice.contract.policymanagement;

/**
 * Names a resource a plan protects by its host id. Two identifiers of the same
 * id are equal.
 */
public class ProtectedResourceIdentifier {

    private int id;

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

    @Override
    public int hashCode() {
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
