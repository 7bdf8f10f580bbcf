/*
 * Deep-copies a serializable object by writing it to an in-memory byte array with Java
 * serialization and reading it straight back, so the copy and the original share no objects.
 */
package com.ca.mimenex.edge.app.base.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Deep copies of serializable beans.
 */
public final class ObjectCloneUtil {

    private ObjectCloneUtil() {
    }

    /**
     * Returns a deep copy of the object (through Java serialization); null for null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T clone(T obj) {
        if (obj == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(obj);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Any object in the graph that is not serializable, or a class that cannot be loaded
            // while reading back, surfaces as an unchecked IllegalStateException naming the root
            // object's class.
            throw new IllegalStateException("Cannot clone " + obj.getClass().getName(), e);
        }
    }
}
