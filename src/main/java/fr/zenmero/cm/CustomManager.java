/*
 * Reads a message's enabled flag and text from the plugin configuration through the static plugin
 * instance, so it only works after that instance is set.
 */
package fr.zenmero.cm;

import java.util.List;

public class CustomManager {
	
 public static boolean getEnabled(String data){
	 return CustomMessageMain.main.getConfig().getBoolean(data + ".enabled");
 }
 public static String getMessage(String data){
	 return CustomMessageMain.main.getConfig().getString(data + ".message");
 }
 /**
  * Reads the same message key as getMessage, but as a list of lines.
  */
 public static List<String> getStringList(String data){
	 return CustomMessageMain.main.getConfig().getStringList(data + ".message");
 }
}
