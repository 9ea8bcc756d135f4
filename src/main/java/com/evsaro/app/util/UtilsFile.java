/*
 * Reads settings from config.xml and opens the log file app.log. getConfig parses the XML with
 * JDOM and returns a map from section name ("api", "db-mysql-bphtb") to that section's key/value
 * pairs. It prints problems to standard error instead of throwing them, so callers must check for
 * missing sections or values. getLog returns a buffered writer that the caller must flush and
 * close.
 */
package com.evsaro.app.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class UtilsFile {

    /**
     * Only the first element of each section is read, and a section absent from the file is left
     * out of the map rather than filled with defaults.
     */
    public static HashMap<String, HashMap<String, String>> getConfig() {
        HashMap<String, HashMap<String, String>> tConfig = new HashMap<String, HashMap<String, String>>();        
        SAXBuilder builder = new SAXBuilder();
        // Do not resolve external entities in the config file
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // The path is relative, so the file is resolved against the process's working directory.
        File xmlFile = new File("config.xml");
        HashMap<String, String> tChild;
        List listApi;

        if (xmlFile.exists()) {
            Document document;
            try {
                // Both catch blocks can only be reached from build, before anything is put, so a
                // read or parse failure yields an empty map.
                document = builder.build(xmlFile);
                Element rootNode = document.getRootElement();
                listApi = rootNode.getChildren("api");
                Element node;
                if(!listApi.isEmpty()){
                    node = (Element) listApi.get(0);
                    tChild = new HashMap<String, String>();
                    // getChildText yields null when the child element is missing, so single values
                    // can be null even when the section exists.
                    tChild.put("base-url", node.getChildText("base-url"));
                    tChild.put("user", node.getChildText("user"));
                    tChild.put("pass", node.getChildText("pass"));
                    tConfig.put("api", tChild);
                }else{
                    System.err.println("ERROR : Child 'api' tidak ada di file Config.xml!");
                }
                listApi = rootNode.getChildren("db-mysql-bphtb");
                if(!listApi.isEmpty()){
                    node = (Element) listApi.get(0);
                    tChild = new HashMap<String, String>();
                    tChild.put("url-db", node.getChildText("url-db"));
                    tChild.put("user", node.getChildText("user"));
                    tChild.put("pass", node.getChildText("pass"));
                    tChild.put("driver", node.getChildText("driver"));
                    tConfig.put("db-mysql-bphtb", tChild);
                }else{
                    System.err.println("ERROR : Child 'db-mysql-bphtb' tidak ada di file Config.xml!");
                }
            } catch (IOException io) {
                System.err.println(io.getMessage());
            } catch (JDOMException jdomex) {
                System.err.println(jdomex.getMessage());
            }

        } else {
            System.err.println("File Config.xml tidak ditemukan!");
        }
        return tConfig;
    }

    public static BufferedWriter getLog() {
        // Create the FileWriter Object with file name
		FileWriter writer = null;
		try {
			// The true flag appends to an existing app.log instead of truncating it.
			writer = new FileWriter("app.log",true);
		} catch (IOException e) {
			System.err.format("IOException: %s%n", e);
		}
		
		// Return a BufferedWriter over the FileWriter Object
		return new BufferedWriter(writer);
    }
}
