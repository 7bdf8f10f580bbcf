// Stand-in for the Windows agent's e-mail alert bean; the console uses its event and product type codes, and an
// agent promotes its alerts to the console with them (promoteEmailToEdge): server, node, job, event type, subject,
// content, time and product type.
package com.ca.arcflash.webservice.edge.email;

import java.util.Date;

public class CommonEmailInformation {
    private String serverName;
    private String nodeName;
    private long jobId;
    private long eventType;
    private String subject;
    private String content;
    private Date time;
    private long productType;

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public long getEventType() {
        return eventType;
    }

    public void setEventType(long eventType) {
        this.eventType = eventType;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public long getProductType() {
        return productType;
    }

    public void setProductType(long productType) {
        this.productType = productType;
    }

    public enum EVENT_TYPE {
        CPM_POLICY_COMMON_FAIL(1);

        private final int value;

        EVENT_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum PRODUCT_TYPE {
        CPM(1);

        private final int value;

        PRODUCT_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
