/*
 * Maps DocumentType to and from its enum name for Room, passing nulls through; unknown names make
 * valueOf throw.
 */
package com.melrono.model.documents.storage;

public class DocumentTypeTypeConvertor {

    public static DocumentType toType(String value) {
        if (value == null) return null;
        return DocumentType.valueOf(value);
    }

    public static String toString(DocumentType type) {
        if (type == null) return null;
        return type.toString();
    }
}
