/*
 * Unmarshals a hardware report with JAXB, using a context built from ObjectFactory. It checks the
 * attributes, the repeated CPU elements read as a list, and the namespaced NumberOfCores element,
 * whose value sits inside a JAXBElement.
 */
package com.ca.mimenex.edge.app.base.webservice.srm;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class HardwareInformationTest {

	@Test
	public void readsProbeHardwareReport() throws Exception {
		// The second CPU has only a name, so only the first CPU's clock speed and core count are
		// asserted.
		String xml = "<HardwareInformation MachineName=\"node01\" Virtualization=\"2\" xmlns:p=\"AgentInfoProbe\">"
				+ "<CPU attrDeviceID=\"CPU0\"><Name>Xeon</Name><MaxClockSpeed>2400</MaxClockSpeed>"
				+ "<p:NumberOfCores>8</p:NumberOfCores></CPU>"
				+ "<CPU attrDeviceID=\"CPU1\"><Name>Xeon</Name></CPU>"
				+ "</HardwareInformation>";
		HardwareInformation info = (HardwareInformation) JAXBContext.newInstance(ObjectFactory.class)
				.createUnmarshaller().unmarshal(new StringReader(xml));
		assertEquals("node01", info.getMachineName());
		assertEquals(2, info.getVirtualization());
		assertEquals(2, info.getCPU().size());
		assertEquals(Integer.valueOf(2400), info.getCPU().get(0).getMaxClockSpeed());
		// The core count is read through getValue() because the namespaced element is wrapped
		// rather than mapped to a plain Integer.
		assertEquals(Integer.valueOf(8), info.getCPU().get(0).getNumberOfCores().getValue());
	}
}
