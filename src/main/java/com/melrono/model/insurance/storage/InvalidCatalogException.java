package com.melrono.model.insurance.storage;

/**
 * Thrown while building a Catalog from a server reply that lacks a required section.
 */
public class InvalidCatalogException extends Exception {

    public InvalidCatalogException(String message) {
        super(message);
    }

}
