// Stand-in for the agent's / recovery point server's session report event: the console receives it with the
// session report records (lines of tab-separated fields, several records joined by "$$$").
package com.ca.arcflash.listener.service.event;

public class SessionReportEvent {
    private EventArg eventArg;

    public EventArg getEventArg() {
        return eventArg;
    }

    public void setEventArg(EventArg eventArg) {
        this.eventArg = eventArg;
    }

    public static class EventArg {
        private SessionReport sessionReport;

        public SessionReport getSessionReport() {
            return sessionReport;
        }

        public void setSessionReport(SessionReport sessionReport) {
            this.sessionReport = sessionReport;
        }
    }

    public static class SessionReport {
        private String sessionReportRecord;

        public String getSessionReportRecord() {
            return sessionReportRecord;
        }

        public void setSessionReportRecord(String sessionReportRecord) {
            this.sessionReportRecord = sessionReportRecord;
        }
    }
}
