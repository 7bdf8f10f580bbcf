// Stand-in for the agent's copy recovery point helper: the bucket name of a cloud account as the vendor takes it.
package com.ca.arcflash.webservice.util;

import com.ca.arcflash.webservice.data.archive.ArchiveCloudDestInfo;

import java.util.Locale;

public class CRPUtil {

    /** Amazon S3 (vendor 0) bucket names are lower case; every vendor's name loses surrounding blanks. */
    public static void adjustBucketName(ArchiveCloudDestInfo cloudInfo) {
        if (cloudInfo == null || cloudInfo.getcloudBucketName() == null) {
            return;
        }
        String name = cloudInfo.getcloudBucketName().trim();
        cloudInfo.setcloudBucketName(cloudInfo.getcloudVendorType() == 0 ? name.toLowerCase(Locale.ENGLISH) : name);
    }
}
