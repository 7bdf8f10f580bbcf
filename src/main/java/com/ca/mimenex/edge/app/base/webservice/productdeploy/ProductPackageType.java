/*
 * Enumerates the two product package kinds: GMPackage and UpdatePackage.
 */
package com.ca.mimenex.edge.app.base.webservice.productdeploy;

public enum ProductPackageType
{
    GMPackage,
    UpdatePackage;
}
