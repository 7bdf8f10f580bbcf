/*
 * Declares an empty DAO interface that has no stored-procedure methods to call.
 */
package com.ca.mimenex.edge.app.base.appdaos;

public interface ILicenseDao {
}
