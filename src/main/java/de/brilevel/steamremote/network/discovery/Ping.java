/*
 * Pings a host once by running the system ping command. It returns true only when the command
 * exits with status 0; a start failure or an interrupt yields false.
 */
package de.brilevel.steamremote.network.discovery;

import java.io.IOException;

public class Ping{

	public static boolean pingHost(String host){

		String target = String.valueOf(host);
		// A target starting with '-' would be read by ping as an option, so it is refused.
		if (target.startsWith("-")) {
			return false;
		}

		Process p = null;
		try {
			p = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", target});
		} catch (IOException ex) {
			return false;
		}
		
		int exitValue = 0;
		try {
			exitValue = p.waitFor();

		} catch (InterruptedException ex) {
			exitValue = -1;
			Thread.currentThread().interrupt();
		} finally {
			p.destroy();
		}

		if(exitValue == 0){
			return true;
		}else{
			return false;
		}

	}
}
