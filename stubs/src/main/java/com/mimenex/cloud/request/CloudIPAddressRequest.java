// Stand-in for the cloud API's request for the elastic IP addresses of the region; empty asks for all.
package com.mimenex.cloud.request;

public class CloudIPAddressRequest {
}
