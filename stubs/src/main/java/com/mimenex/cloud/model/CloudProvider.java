// Stand-in for the cloud API's provider kinds.
package com.mimenex.cloud.model;

public enum CloudProvider {
    AMAZON,
    AMAZON_CHINA,
    AZURE
}
