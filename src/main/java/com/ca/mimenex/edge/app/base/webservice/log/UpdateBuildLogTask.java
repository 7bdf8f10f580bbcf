/*
 * Reads the key=value summary written to the central-management log folder after an update
 * install, turns its exit code into an activity log entry, and renames the summary once that entry
 * is stored, so getInput no longer finds it under the fixed name. run drives the sequence:
 * getInput parses the file, the switch picks severity and message, writeActivityLog reports
 * whether addLog succeeded, and only then does renameFile move the file to a timestamped name. If
 * the file is missing or holds no key=value lines, nothing is logged and the file is left in
 * place.
 */
package com.ca.mimenex.edge.app.base.webservice.log;

import com.ca.mimenex.edge.app.base.util.CommonUtil;
import com.ca.mimenex.edge.app.base.util.EdgeCMWebServiceMessages;
import com.ca.mimenex.edge.app.base.webservice.contract.common.EdgeApplicationType;
import com.ca.mimenex.edge.app.base.webservice.contract.log.ActivityLog;
import com.ca.mimenex.edge.app.base.webservice.contract.log.Severity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.Properties;

import org.apache.log4j.Logger;

public class UpdateBuildLogTask implements Runnable {
	private static Logger logger = Logger.getLogger(UpdateBuildLogTask.class);	
	
	protected ActivityLogServiceImpl logService = new ActivityLogServiceImpl();
	
	private static final String updateSummaryFileName = "Update_Summary.ini";
	/**
	 * The %s receives System.currentTimeMillis(), so 12345 gives Update_Summary12345.ini.
	 */
	private static final String newUpdateSunmmaryName = "Update_Summary%s.ini";
	
	private static final String PRODUCT_VERSION = "ProductVersion";
	private static final String UPDATE_VERSION = "UpdateVersion";
	private static final String UPDATE_BUILD = "UpdateBuild";
	private static final String EXIT_CODE = "ExitCode";
	private static final String ERROR_MESSAGE = "ErrorMessage";

	@Override
	public void run() {			
		Properties data = this.getInput();		
		// Empty when the file is missing or no line contains '=', so there is no log entry and no
		// rename.
		if (data.isEmpty())
			return;
		
		// Absent keys become empty strings; an absent ExitCode therefore reaches the default
		// branch and is logged as a failure.
		String exitCode = data.getProperty(EXIT_CODE, "");
		String productVersion = data.getProperty(PRODUCT_VERSION,"");
		String updateVersion = data.getProperty(UPDATE_VERSION,"");
		String updateBuild = data.getProperty(UPDATE_BUILD,"");
		String errorMessage = data.getProperty(ERROR_MESSAGE,"");
		
		Severity severity;
		String logMessage = "";
		// Trimmed so " 0 " still matches; "0" and "3010" give Information with their own success
		// messages, anything else gives Error with ErrorMessage as a fourth argument.
		switch(exitCode.trim())
		{
		case "0":
			logMessage = EdgeCMWebServiceMessages.getMessage("Update_Install_Succeeded", new Object[]{updateVersion,updateBuild,productVersion});
			severity = Severity.Information;
			break;
		case "3010":
			logMessage = EdgeCMWebServiceMessages.getMessage("Update_Install_Succeeded_Reboot", new Object[]{updateVersion,updateBuild,productVersion});
			severity = Severity.Information;
			break;
		default:
			severity = Severity.Error;
			logMessage = EdgeCMWebServiceMessages.getMessage("Update_Install_Failed", new Object[]{updateVersion,updateBuild,productVersion,errorMessage});
			break;
		}
		
		// The rename depends on the log being stored; if addLog throws, the summary keeps its name
		// and is read again on the next run.
		boolean reuslt = this.writeActivityLog(severity,logMessage);
		if(reuslt){
			this.renameFile();
		}		
	}
	
	private Properties getInput(){
		String logPath = this.getLogFolder()+updateSummaryFileName;
		Properties data = new Properties();
		InputStream in = null;
		BufferedReader reader = null;
		try {
			in = new FileInputStream(logPath);
			// Java's UTF-16 decoder honours a byte order mark and assumes big-endian without one.
			InputStreamReader fileReader = new InputStreamReader(in,Charset.forName("UTF-16"));
			reader = new BufferedReader(fileReader);
			String line = null;
			while ((line = reader.readLine()) != null) {				
				// Splits at the first '=' only, so "ErrorMessage = a=b" stores "a=b"; a repeated
				// key keeps its last value.
				int index = line.indexOf('=');
				if (index == -1)
					continue;

				String name = line.substring(0, index);
				name = name.trim();
				String value = line.substring(index + 1, line.length());
				value = value.trim();
				data.setProperty(name, value);
			}
			logger.info("UpdateBuildLogTask, Update_Summary data: "+data);
		} catch (FileNotFoundException e) {
			logger.warn("UpdateBuildLogTask, not found "+updateSummaryFileName);
		} catch (IOException e) {
			logger.error("UpdateBuildLogTask, IOException : ", e);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					logger.error("UpdateBuildLogTask, close reader. IOException : " + e.getMessage());
				}
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					logger.error("UpdateBuildLogTask, close InputStream. IOException : " + e.getMessage());
				}
			}
		}
		
		return data;
	}
	
	
	/**
	 * True only when addLog returns without throwing; any exception is logged and swallowed.
	 */
	private boolean writeActivityLog(Severity severity,String message){
		boolean reuslt = false;
		ActivityLog log = new ActivityLog();
		log.setSeverity(severity);
		log.setTime(new Date());
		log.setMessage(message);
		try {
			logService.addLog(log);
			reuslt = true;
		} catch (Exception e) {
			logger.error(e);
		}
		return reuslt;
	}

	private void renameFile(){
		File file = new File(this.getLogFolder()+updateSummaryFileName);
		// If the file is gone, this only logs and leaves nothing renamed.
		if(file.exists()){
			String fileName = String.format(newUpdateSunmmaryName, System.currentTimeMillis());
			file.renameTo(new File(this.getLogFolder()+fileName));
			logger.info("UpdateBuildLogTask, rename updateSummary to fileName");
		}else{
			logger.info("UpdateBuildLogTask rename failed, not found file!");
		}
	}
	
	private String getLogFolder() {
		String logFolder = CommonUtil.getLogFolder(EdgeApplicationType.CentralManagement);
		// Ensures the file name appended by callers forms a path inside the folder.
		if (!logFolder.endsWith(File.separator)) {
			logFolder = logFolder + File.separator;
		}

		return logFolder;
	}
}
