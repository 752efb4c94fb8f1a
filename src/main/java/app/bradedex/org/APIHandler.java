/*
 * Keeps a local database in step with a remote REST API over HTTP. Entry points set the shared
 * context and database fields and check that a session token exists. They then either download
 * JSON and rewrite local tables through one update method per entity, or upload rows still marked
 * unsynced and mark them synced, swapping local ids for server ids where the server returns one.
 * Every request goes through getJSON, which passes the body through AES256 with the stored key and
 * iv, holds a database flag while a request is open, renews the token from each successful answer
 * and sends the user to login on 401.
 */
package app.bradedex.org;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state beyond the two fields that the public entry points bind. One instance can be
 * reused across calls as long as an entry point that binds both fields runs first.
 */
public class APIHandler {       
        
    /**
     * Set by updateData, postData, getCriticalData, getImportantData and postTCU. The public post
     * methods and getJSON read it without setting it, so calling them first on a fresh instance
     * dereferences null.
     */
    private BradedexDatabase appDb;
    /**
     * Used to read the domain string resource, to reach the notification service and to start the
     * login screen on 401. It is set together with appDb by the same entry points.
     */
    private Context context;   
    
    /**
     * No setup happens here; the context and database are bound later by whichever entry point is
     * called.
     */
    public APIHandler(){}
            
    /**
     * Runs the full download pass. Returns false without any request when the stored token is
     * empty, otherwise returns what getData reports.
     */
    public boolean updateData(Context context){
        this.context = context;
        appDb = BradedexDatabase.getInstance(context);
        
        UserData u = appDb.UserDataDao().getData();
        
        // A non-empty token is the only sign of a session. getJSON clears it on a 401, so after a
        // rejected request the next call stops here without touching the network.
        if(u.getToken().length() > 0){
            return getData();
        }else{
            return false;
        }                
    }
    
    /**
     * Uploads every kind of pending local change. The result is true only when each upload step
     * returned true, and false when the token is empty or a step hit a 401.
     */
    public boolean postData(Context context){
        
        this.context = context;
        appDb = BradedexDatabase.getInstance(context);
        
        Log.i("api", "Lanzando métodos POST...");
        
        UserData u = appDb.UserDataDao().getData();
        
        if(u.getToken().length() > 0){            
                                                      
            // The steps run in this order and stop at the first false, which each step returns
            // only when getJSON gave "" after a 401. postTareas runs before postTrabajosFotos
            // because it rewrites the photos' trabajo id to the server id that the photo upload
            // then sends. Other connection failures make getJSON return "[]", so the chain keeps
            // going past them.
            if(postFichajes())
                if(postTareas())
                    if(postAltasHospitalarias())
                        if(postAltoRiesgo())
                            if(postIncidenciasOperativas())
                                if(postTramitesPersonales())
                                    if(postPedidos())
                                        if(postPlantas())
                                            if(postZonas())
                                                if(postPeticionesServicio())
                                                    if(postPeticionesServicioFotos())
                                                        if(postTrabajosFotos())
                                                            return true;
                                                        else return false;
                                                    else return false;
                                                else return false;                                            
                                            else return false;
                                        else return false;
                                    else return false;
                                else return false;
                            else return false;
                        else return false;
                    else return false;
                else return false;
            else return false;  
        }else{
            return false;
        }         
    }
    
    /**
     * Actualiza los datos críticos de la aplicación
     * @param context Contexto de la aplicación
     */
    public boolean getCriticalData(Context context){
        // Binds context and database like the other entry points, since getCriticalDataCall and
        // the update methods it calls read both fields.
        this.context = context;
        appDb = BradedexDatabase.getInstance(context);
        
        UserData u = appDb.UserDataDao().getData();
        
        // Same token guard as updateData: with no token nothing is requested and false is
        // returned.
        if(u.getToken().length() > 0){
            return getCriticalDataCall();
        }else{
            return false;
        }                
    }
    
    /**
     * Actualiza los datos importantes de la aplicación
     * @param context Contexto de la aplicación
     */
    public boolean getImportantData(Context context){
        this.context = context;
        appDb = BradedexDatabase.getInstance(context);
        
        UserData u = appDb.UserDataDao().getData();
        
        // Without a token no request is made; otherwise the result of the important-data call is
        // passed through unchanged.
        if(u.getToken().length() > 0){
            return getImportantDataCall();
        }else{
            return false;
        }                
    }
    
    //##########################################################################
    //FUNCIONES GET
    //##########################################################################
    
    /**
     * Obtiene todos los datos de la aplicación
     */
    private boolean getData(){
        
        // Allowing everything in the calling thread's StrictMode policy lets the blocking
        // HttpURLConnection work run even on the main thread without a
        // NetworkOnMainThreadException. The policy stays on that thread after the method returns.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        // The base address comes from the domain string resource, so every endpoint in this class
        // follows whatever host that resource holds.
        String urlApi = context.getString(R.string.domain) + "/api/data";
        String result = "";
                
        // The empty map makes getJSON take its no-body branch, sending only the Authorization
        // header.
        Map<String, String> query = new HashMap<String, String>();                        
           
        try {               
            // 60000 ms applies to both the connect and the read timeout in getJSON. The
            // single-entity fetchers use 10000 ms; this answer carries every section at once.
            result = getJSON(urlApi, "GET", 60000, query);     
            
            // getJSON returns "" only after a 401, where it has already cleared the session, so
            // that case is reported as false.
            if(result.length() == 0) return false;  
            
            // When getJSON gives its "[]" fallback (busy flag, non-OK status or a caught failure),
            // building a JSONObject from it throws. The catch below logs it and the method still
            // reaches return true.
            JSONObject rootObject = new JSONObject(result);            
            
            // An answer whose usuario array is empty returns false before any table is touched, so
            // local data stays as it was.
            if(rootObject.getJSONArray("usuario").length() == 0 ) return false;
            
            // Each update method catches its own exceptions, so a bad row only ends its own
            // section. A key missing from the root, however, makes getJSONArray throw here,
            // outside those methods, and every section after it is skipped.
            updateUsuario(rootObject.getJSONArray("usuario"));                         
            updateEdificios(rootObject.getJSONArray("edificios"));
            updatePlantas(rootObject.getJSONArray("plantas"));
            updateZonas(rootObject.getJSONArray("zonas"));
            updateSubzonas(rootObject.getJSONArray("subzonas"));
            updatePlanificaciones(rootObject.getJSONArray("planificaciones"));
            updateFichajes(rootObject.getJSONArray("fichajes"));
            updateTareas(rootObject.getJSONArray("tareas"));
            updateIncidenciasOperativas(rootObject.getJSONArray("incidenciasOperativas"));
            updateIncidenciasOperativasTipos(rootObject.getJSONArray("incidenciasOperativasTipos"));
            updateAltasHospitalarias(rootObject.getJSONArray("altasHospitalarias"));
            updateAltoRiesgo(rootObject.getJSONArray("altoRiesgo"));   
            updateProductos(rootObject.getJSONArray("productos"));
            updateTramitesPersonales(rootObject.getJSONArray("tramitesPersonales"));
            updateTramitesPersonalesTipos(rootObject.getJSONArray("tramitesPersonalesTipos"));
            updatePeticionesServicio(rootObject.getJSONArray("peticionesServicio"));
            updateNotificaciones(rootObject.getJSONArray("notificaciones"));            
            // Directories and files arrive nested under a documentos object rather than at the
            // root, so both lookups go through getJSONObject first.
            updateDirectorios(rootObject.getJSONObject("documentos").getJSONArray("directorios"));
            updateArchivos(rootObject.getJSONObject("documentos").getJSONArray("archivos"));
        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error data");
        }
        
        // Reached after the catch too, so true means only that no 401 and no empty usuario array
        // was seen, not that every section was stored.
        return true;  
    }
    
    /**
     * Obtiene todos los datos importantes de la aplicación
     */
    private boolean getImportantDataCall(){
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        // The important endpoint covers users, buildings, plans, tasks, operational incidents and
        // personal procedures, with the same usuario check and error handling as getData.
        String urlApi = context.getString(R.string.domain) + "/api/data/important";
        String result = "";
                
        Map<String, String> query = new HashMap<String, String>();                        
           
        try {               
            result = getJSON(urlApi, "GET", 60000, query);     
            
            if(result.length() == 0) return false;  
            
            JSONObject rootObject = new JSONObject(result);            
            
            // Same guard as the full pass: an empty usuario array ends the call with false before
            // anything is rewritten.
            if(rootObject.getJSONArray("usuario").length() == 0 ) return false;
            
            updateUsuario(rootObject.getJSONArray("usuario"));                         
            updateEdificios(rootObject.getJSONArray("edificios"));
            updatePlanificaciones(rootObject.getJSONArray("planificaciones"));
            updateTareas(rootObject.getJSONArray("tareas"));
            updateIncidenciasOperativas(rootObject.getJSONArray("incidenciasOperativas"));
            updateTramitesPersonales(rootObject.getJSONArray("tramitesPersonales"));            
                        
        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error data");
        }
        
        // As in getData, a caught parse or update failure still returns true.
        return true;  
    }
    
    /**
     * Obtiene todos los datos críticos de la aplicación
     */
    private boolean getCriticalDataCall(){
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        // The critical endpoint's answer is not checked for a usuario array; its four sections are
        // written directly.
        String urlApi = context.getString(R.string.domain) + "/api/data/critical";
        String result = "";
                
        Map<String, String> query = new HashMap<String, String>();                        
           
        try {               
            result = getJSON(urlApi, "GET", 60000, query);     
            
            if(result.length() == 0) return false;  
            
            JSONObject rootObject = new JSONObject(result);        
            
            // Only these four sections are refreshed here, so the other tables keep their last
            // downloaded contents.
            updateAltasHospitalarias(rootObject.getJSONArray("altasHospitalarias"));
            updateAltoRiesgo(rootObject.getJSONArray("altoRiesgo")); 
            updatePeticionesServicio(rootObject.getJSONArray("peticionesServicio"));
            updateNotificaciones(rootObject.getJSONArray("notificaciones"));                        
            
        } catch (Exception e) {  
            // The raw answer is logged before the stack trace, showing what text failed to parse;
            // it is "[]" when getJSON fell back.
            Log.i("api", result);
            e.printStackTrace();
            Log.i("api", "Error data");
        }
        
        return true;  
    }
    
    /**
     * Fetches buildings alone from their own endpoint, which answers with a bare array rather than
     * an object keyed by section. Returns false only on a 401; parse failures are logged and still
     * return true.
     */
    private boolean getEdificios(){
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        String urlApi = context.getString(R.string.domain) + "/api/edificios";
        String result = "";
                
        Map<String, String> query = new HashMap<String, String>();                        
           
        try {               
            // 10000 ms is used for both the connect and the read timeout of this smaller request.
            result = getJSON(urlApi, "GET", 10000, query);     
            
            if(result.length() == 0) return false;  
            
            // The top-level value must be an array; if the endpoint returns an object this throws
            // and is caught below.
            JSONArray rootArray = new JSONArray(result);                                
            
            updateEdificios(rootArray);            
            
        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error edificios");
        }
        
        return true;  
    }
    
    /**
     * Replaces the building table with the rows in the array. The table is cleared only when the
     * array has at least one row, so an empty answer keeps the previous buildings. A row that
     * fails to parse ends the loop and leaves the rows stored so far.
     */
    private void updateEdificios(JSONArray rootArray){
        try{
            JSONObject row;
            
            if(rootArray.length() > 0){
                appDb.EdificioDao().deleteAll();
            }            
                                                                               
            for(int i = 0; i < rootArray.length(); i++) {                    
                row = rootArray.getJSONObject(i);                                                    
                // Every field is read as a string and parsed, so the server may send numbers or
                // quoted numbers. Boolean.parseBoolean gives true only for "true" in any case, so
                // "1" for indicarPlantaZona becomes false. Float.parseFloat on lat "40.4" gives
                // 40.4f.
                Edificio edificio = new Edificio(Integer.parseInt(row.getString("id")),
                                row.getString("nombre"),
                                Float.parseFloat(row.getString("lat")),
                                Float.parseFloat(row.getString("lng")),
                                Integer.parseInt(row.getString("tipoFichajeTareas")),
                                Boolean.parseBoolean(row.getString("indicarPlantaZona")),
                                Integer.parseInt(row.getString("tipoFichajeAltasHospitalarias")),
                                Boolean.parseBoolean(row.getString("chequearTareasSimple")));   
                appDb.EdificioDao().insertData(edificio);                                     
            }
        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error edificios");
        }
        
        // This log sits outside the try, so it runs and queries the table even after a failure,
        // reporting how many rows were left.
        Log.i("api", "Edificios cargados con éxito. Hay un total de " + String.valueOf(appDb.EdificioDao().getEdificios().size()) + " edificio(s).");
    }
    
    private boolean getPlantas(){
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        String urlApi = context.getString(R.string.domain) + "/api/plantas";
        String result = "";
                
        Map<String, String> query = new HashMap<String, String>();                        
           
        try {               
            result = getJSON(urlApi, "GET", 10000, query);     
            
            if(result.length() == 0) return false;  
            
            JSONArray rootArray = new JSONArray(result);                                
            
            updatePlantas(rootArray);            
            
        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error plantas");
        }
        
        return true;  
    }
    
    /**
     * Same clear-then-insert rule as the buildings: an empty array leaves the table alone, and a
     * parse failure stops at the failing row.
     */
    private void updatePlantas(JSONArray rootArray){
        try{
            JSONObject row;
            
            if(rootArray.length() > 0){
                appDb.PlantaDao().deleteAll();
            }                                
                                  
            for(int i = 0; i < rootArray.length(); i++) {                    
                row = rootArray.getJSONObject(i);                                                    
                // The selected flag comes from the server row, and a constant true is passed as
                // the last argument for every downloaded floor. postPlantas later sends the
                // selected value of rows returned by getPendingSyncPlantas.
                Planta planta = new Planta(Integer.parseInt(row.getString("id")),
                    row.getString("nombre"),
                    Integer.parseInt(row.getString("idEdificio")),
                    Boolean.parseBoolean(row.getString("selected")),
                    true);                                 
                appDb.PlantaDao().insertData(planta);                                     
            }
        
            Log.i("api", "Plantas cargadas con éxito. Hay un total de " + String.valueOf(appDb.PlantaDao().getPlantas().size()) + " planta(s).");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("api", "Error plantas");
        }
    }
    
    /**
     * Standalone fetch of zones with the same return rules as getEdificios.
     */
    private boolean getZonas(){
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        String urlApi = context.getString(R.string.domain) + "/api/zonas";
        String result = "";
                
        Map<String, String> query = new HashMap<String, String>();                        
           
        try {               
            result = getJSON(urlApi, "GET", 10000, query);     
            
            if(result.length() == 0) return false;  
            
            JSONArray rootArray = new JSONArray(result);                                
            
            updateZonas(rootArray);            
            
        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error zonas");
        }
        
        return true;  
    }
    
    /**
     * Rewrites the zone table from the array, keeping the old rows when the array is empty.
     */
    private void updateZonas(JSONArray rootArray){
        try{
            JSONObject row;
            
            if(rootArray.length() > 0){
                appDb.ZonaDao().deleteAll();
            }                                
                                   
            for(int i = 0; i < rootArray.length(); i++) {                    
                row = rootArray.getJSONObject(i);                                                    
                // Besides the building and floor ids, each zone carries qr and nfc strings stored
                // as received. As with floors, the last argument is a constant true.
                Zona zona = new Zona(Integer.parseInt(row.getString("id")),
                                row.getString("nombre"),
                                Integer.parseInt(row.getString("idEdificio")),
                                Integer.parseInt(row.getString("idPlanta")),
                                row.getString("qr"),
                                row.getString("nfc"),
                                Boolean.parseBoolean(row.getString("selected")),
                                true);                                 
                appDb.ZonaDao().insertData(zona);                                     
            }
        
            Log.i("api", "Zonas cargadas con éxito. Hay un total de " + String.valueOf(appDb.ZonaDao().getZonas().size()) + " zona(s).");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("api", "Error zonas");
        }
    }
    
    /**
     * Standalone subzone fetch with the same empty-answer and error behaviour as the other
     * single-entity fetchers.
     */
    private boolean getSubzonas(){
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        String urlApi = context.getString(R.string.domain) + "/api/subzonas";
        String result = "";
                
        Map<String, String> query = new HashMap<String, String>();                        
           
        try {               
            result = getJSON(urlApi, "GET", 10000, query);     
            
            if(result.length() == 0) return false;  
            
            JSONArray rootArray = new JSONArray(result);                                
                                           
            updateSubzonas(rootArray);
            
            
        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error subzonas");
        }
        
        return true;  
    }
    
    /**
     * Subzones are replaced like zones but take no selected flag or trailing constant. Their
     * parent building, floor and zone ids are stored as parsed integers.
     */
    private void updateSubzonas(JSONArray rootArray){
        try{
                JSONObject row;
                
                if(rootArray.length() > 0){
                    appDb.SubzonaDao().deleteAll();
                }                                
                                       
                for(int i = 0; i < rootArray.length(); i++) {                    
                    row = rootArray.getJSONObject(i);                                                    
                    Subzona subzona = new Subzona(Integer.parseInt(row.getString("id")),
                                    row.getString("nombre"),
                                    Integer.parseInt(row.getString("idEdificio")),
                                    Integer.parseInt(row.getString("idPlanta")),
                                    Integer.parseInt(row.getString("idZona")),
                                    row.getString("qr"),
                                    row.getString("nfc"));
                    appDb.SubzonaDao().insertData(subzona);                                     
                }
            
                Log.i("api", "Subzonas cargadas con éxito. Hay un total de " + String.valueOf(appDb.SubzonaDao().getSubzonas().size()) + " subzona(s).");
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("api", "Error subzonas");
            }
    }
    
    /**
     * Standalone fetch of the user record; the server answers with an array whose elements all
     * update the same local row.
     */
    private boolean getUsuario(){
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        String urlApi = context.getString(R.string.domain) + "/api/usuario";
        String result = "";
                
        Map<String, String> query = new HashMap<String, String>();                        
           
        try {               
            result = getJSON(urlApi, "GET", 10000, query);     
            
            if(result.length() == 0) return false;  
            
            JSONArray rootArray = new JSONArray(result);                                
                                           
            updateUsuario(rootArray);
            
            
        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error usuario");
        }
        
        return true;  
    }
    
    /**
     * Unlike the other update methods nothing is deleted: the stored user row is read, patched
     * with the server's fields and written back. With several array elements each overwrites the
     * previous, so the last one wins. The token, key and iv fields are not touched here.
     */
    private void updateUsuario(JSONArray rootArray){
        try{
                JSONObject row;                                                
                                       
                for(int i = 0; i < rootArray.length(); i++) {                    
                    row = rootArray.getJSONObject(i);                                                    
                    
                    // Read again on each pass so every write starts from the row as it is now
                    // stored.
                    UserData u = appDb.UserDataDao().getData();
                    u.setNombre(row.getString("nombre"));
                    u.setAcceso(Integer.parseInt(row.getString("acceso")));
                    // fechaTCU and the two monthly time totals are parsed as long; a value such as
                    // "12.5" would throw NumberFormatException and end the loop.
                    u.setFechaTCU(Long.parseLong(row.getString("fechaTCU")));
                    u.setTiempoPlanificadoMes(Long.parseLong(row.getString("tiempoPlanificadoMes")));
                    u.setTiempoFichadoMes(Long.parseLong(row.getString("tiempoFichadoMes")));
                    appDb.UserDataDao().updateData(u);
                }
            
                Log.i("api", "Usuario cargado con éxito.");
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("api", "Error usuario");
            }
    }
    
    /**
     * Standalone fetch of time records with the usual return rules.
     */
    private boolean getFichajes(){
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        String urlApi = context.getString(R.string.domain) + "/api/fichajes";
        String result = "";
                
        Map<String, String> query = new HashMap<String, String>();                        
           
        try {               
            result = getJSON(urlApi, "GET", 10000, query);     
            
            if(result.length() == 0) return false;  
            
            JSONArray rootArray = new JSONArray(result);                                
            
            updateFichajes(rootArray);            
            
        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error fichajes");
        }
        
        return true;  
    }
    
    /**
     * Merges server time records into the local table. The table is cleared only when rows
     * arrived. Each row is then looked up by its server id, and an existing row is overwritten
     * only while it is marked synced, so a record with changes still waiting for upload keeps its
     * local values.
     */
    private void updateFichajes(JSONArray rootArray){
        try{
            JSONObject row;
            
            if(rootArray.length() > 0){
                appDb.FichajeDao().deleteAll();                        
            }
                                                                                          
            for(int i = 0; i < rootArray.length(); i++) {                    
                row = rootArray.getJSONObject(i);                                                               
                // The id string is parsed here for the lookup and again below for the constructor,
                // so it must be integer text both times.
                List<Fichaje> fichajes = appDb.FichajeDao().getFichaje(Integer.parseInt(row.getString("id")));
                if(fichajes.size() > 0){
                    Fichaje fichaje = fichajes.get(0);
                    // isSync false means the local row has pending changes, so the server copy is
                    // skipped and postFichajes will send the local one.
                    if(fichaje.isSync()){
                        fichaje.setIdUsuario(Integer.parseInt(row.getString("idUsuario")));                        
                        fichaje.setIdEdificio(Integer.parseInt(row.getString("idEdificio")));
                        fichaje.setHi(Long.parseLong(row.getString("hi")));
                        fichaje.setHf(Long.parseLong(row.getString("hf")));                        
                        appDb.FichajeDao().updateData(fichaje);
                    }
                }else{
                    // A record not found locally is created with all nine fields, including start
                    // and end coordinates, and true as the last argument. Every coordinate must
                    // parse as a double or the loop ends here.
                    Fichaje fichaje = new Fichaje(Integer.parseInt(row.getString("id")),
                                Integer.parseInt(row.getString("idUsuario")),
                                Integer.parseInt(row.getString("idEdificio")),
                                Long.parseLong(row.getString("hi")),
                                Long.parseLong(row.getString("hf")),
                                Double.parseDouble(row.getString("lati")),
                                Double.parseDouble(row.getString("lngi")),
                                Double.parseDouble(row.getString("latf")),
                                Double.parseDouble(row.getString("lngf")),
                                true);            
                                                                                          
                    appDb.FichajeDao().insertData(fichaje);
                }
            }
            
            Log.i("api", "Fichajes cargados con éxito. Hay un total de " + String.valueOf(appDb.FichajeDao().getFichajes().size()) + " fichajes(s).");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("api", "Error fichajes");
        }
    }
    
    /**
     * Standalone fetch of operational incidents.
     */
    private boolean getIncidenciasOperativas(){
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        String urlApi = context.getString(R.string.domain) + "/api/incidencias-operativas";
        String result = "";
                
        Map<String, String> query = new HashMap<String, String>();                        
           
        try {               
            result = getJSON(urlApi, "GET", 10000, query);     
            
            if(result.length() == 0) return false;  
            
            JSONArray rootArray = new JSONArray(result);                                
                                           
            updateIncidenciasOperativas(rootArray);
            
            
        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error incidencias");
        }
        
        return true;  
    }
    
    /**
     * Merges incidents the same way as time records. The table is cleared only on a non-empty
     * answer, then each row updates a synced local copy or is inserted.
     */
    private void updateIncidenciasOperativas(JSONArray rootArray){
        try{
                JSONObject row;
                
                if(rootArray.length() > 0){
                    appDb.IncidenciaOperativaDao().deleteAll();                    
                }
                                                                        
                for(int i = 0; i < rootArray.length(); i++) {                    
                    row = rootArray.getJSONObject(i);                    
                    List<IncidenciaOperativa> incidenciaOperativa = appDb.IncidenciaOperativaDao().getIncidenciaOperativa(Integer.parseInt(row.getString("id")));
                    if(incidenciaOperativa.size() > 0){
                        IncidenciaOperativa incidenciaOperativaAux = incidenciaOperativa.get(0);
                        // The isSync check keeps an incident that still waits for upload from
                        // being overwritten by the server's version.
                        if(incidenciaOperativaAux.isSync()){
                            incidenciaOperativaAux.setIdEdificio(Integer.parseInt(row.getString("idEdificio")));
                            incidenciaOperativaAux.setIdTipo(Integer.parseInt(row.getString("idTipo")));
                            incidenciaOperativaAux.setFecha(Long.parseLong(row.getString("fecha")));
                            incidenciaOperativaAux.setMensaje(row.getString("mensaje"));
                            incidenciaOperativaAux.setUsuarioRespuesta(row.getString("usuarioRespuesta"));
                            incidenciaOperativaAux.setFechaRespuesta(Long.parseLong(row.getString("fechaRespuesta")));
                            incidenciaOperativaAux.setRespuesta(row.getString("respuesta"));
                            incidenciaOperativaAux.setCerrado(Boolean.parseBoolean(row.getString("cerrado")));
                            // The owner is the locally stored user's id, not a value from the row,
                            // so every downloaded incident is attributed to whoever is logged in.
                            incidenciaOperativaAux.setIdUsuario(appDb.UserDataDao().getData().getIdUser());
                            appDb.IncidenciaOperativaDao().updateData(incidenciaOperativaAux);
                        }
                    }else{
                        // New incidents take the local user's id and a final true. Every field,
                        // including the reply date, must parse, so a reply date sent as empty text
                        // throws and ends the loop.
                        IncidenciaOperativa temp = new IncidenciaOperativa(Integer.parseInt(row.getString("id")),                    
                            Integer.parseInt(row.getString("idEdificio")),                        
                            Integer.parseInt(row.getString("idTipo")),                        
                            Long.parseLong(row.getString("fecha")),                        
                            row.getString("mensaje"),
                            row.getString("usuarioRespuesta"),
                            Long.parseLong(row.getString("fechaRespuesta")),
                            row.getString("respuesta"),
                            Boolean.parseBoolean(row.getString("cerrado")),                            
                            appDb.UserDataDao().getData().getIdUser(),
                            true);                                    
                    
                        appDb.IncidenciaOperativaDao().insertData(temp);
                    }                    
                }
                
                Log.i("api", "Incidencias operativas cargadas con éxito. Hay un total de " + String.valueOf(appDb.SubzonaDao().getSubzonas().size()) + " incidencias(s).");
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("api", "Error incidencias");
            }
    }
    
    /**
     * Standalone fetch of incident types.
     */
    private boolean getIncidenciasOperativasTipos(){
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        String urlApi = context.getString(R.string.domain) + "/api/incidencias-operativas/tipos";
        String result = "";
                
        Map<String, String> query = new HashMap<String, String>();                        
           
        try {               
            result = getJSON(urlApi, "GET", 10000, query);     
            
            if(result.length() == 0) return false;  
            
            JSONArray rootArray = new JSONArray(result);                                
                                           
            updateIncidenciasOperativasTipos(rootArray);
            
            
        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error tipos incidencias operativas");
        }
        
        return true;  
    }
    
    /**
     * Types are upserted by id without any sync check. The table is cleared first only when the
     * array has rows.
     */
    private void updateIncidenciasOperativasTipos(JSONArray rootArray){
        try{
                JSONObject row;
                
                if(rootArray.length() > 0){
                    appDb.IncidenciaOperativaTipoDao().deleteAll();                    
                }
                                                                        
                for(int i = 0; i < rootArray.length(); i++) {                    
                    row = rootArray.getJSONObject(i);                    
                    List<IncidenciaOperativaTipo> tipos = appDb.IncidenciaOperativaTipoDao().getTipo(Integer.parseInt(row.getString("id")));
                    if(tipos.size() > 0){
                        IncidenciaOperativaTipo tipo = tipos.get(0);
                        tipo.setNombre(row.getString("nombre"));                        
                        appDb.IncidenciaOperativaTipoDao().updateData(tipo);
                    }else{
                        IncidenciaOperativaTipo temp = new IncidenciaOperativaTipo(Integer.parseInt(row.getString("id")),                                                            
                                row.getString("nombre"));                                 
                    
                        appDb.IncidenciaOperativaTipoDao().insertData(temp);
                    }                    
                }
                
                Log.i("api", "Tipos de incidencias operativas cargadas con éxito. Hay un total de " + String.valueOf(appDb.IncidenciaOperativaTipoDao().getTipos().size()) + " tipo(s).");
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("api", "Error tipos incidencias operativas");
            }
    }
    
    /**
     * Standalone fetch of tasks with their nested work entries.
     */
    private boolean getTareas(){
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        String urlApi = context.getString(R.string.domain) + "/api/tareas";
        String result = "";
                
        Map<String, String> query = new HashMap<String, String>();                        
           
        try {               
            result = getJSON(urlApi, "GET", 10000, query);     
            
            if(result.length() == 0) return false;  
            
            JSONArray rootArray = new JSONArray(result);                                
                                           
            updateTareas(rootArray);
            
            
        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error tareas");
        }
        
        return true;  
    }
    
    /**
     * Rebuilds tasks and merges the three levels nested under each task: work entries, their clock
     * records and their photos. Tasks are always overwritten from the server, while each nested
     * level is overwritten only when the owning work entry is marked synced.
     */
    private void updateTareas(JSONArray rootArray){
        try{
            JSONObject row;
            
            // Tasks are cleared and TrabajoDao.deleteSync runs, both only when at least one task
            // arrived. Nested clock records and photos are not cleared here; they are merged by id
            // below.
            if(rootArray.length() > 0){
                appDb.TareaDao().deleteAll();
                appDb.TrabajoDao().deleteSync();
            }
                                                                                              
            for(int i = 0; i < rootArray.length(); i++) {                    
                row = rootArray.getJSONObject(i);                                                               
                List<Tarea> tareas = appDb.TareaDao().getTarea(Integer.parseInt(row.getString("id")));
                if(tareas.size() > 0){
                    // A task found locally is overwritten without any sync check.
                    Tarea tarea = tareas.get(0);
                    tarea.setIdEdificio(Integer.parseInt(row.getString("idEdificio")));
                    tarea.setIdPlanta(Integer.parseInt(row.getString("idPlanta")));
                    tarea.setIdZona(Integer.parseInt(row.getString("idZona")));
                    tarea.setIdSubzona(Integer.parseInt(row.getString("idSubzona")));
                    tarea.setActividad(row.getString("actividad"));
                    tarea.setPeriodicidad(row.getString("periodicidad"));
                    tarea.setFotoObligatoria(Boolean.parseBoolean(row.getString("fotoObligatoria")));
                    appDb.TareaDao().updateData(tarea);
                }else{
                    Tarea tarea = new Tarea(Integer.parseInt(row.getString("id")),
                                Integer.parseInt(row.getString("idEdificio")),
                                Integer.parseInt(row.getString("idPlanta")),
                                Integer.parseInt(row.getString("idZona")),
                                Integer.parseInt(row.getString("idSubzona")),
                                row.getString("actividad"),
                                row.getString("periodicidad"), 
                                Boolean.parseBoolean(row.getString("fotoObligatoria")));                                              
                    
                    appDb.TareaDao().insertData(tarea);
                }
                
                // Each task row must hold a trabajos array, even an empty one. A missing key
                // throws and ends the whole update, including every later task.
                JSONArray trabajosArray = row.getJSONArray("trabajos");
                
                for(int j = 0; j < trabajosArray.length(); j++) {
                    JSONObject trabajoAux = trabajosArray.getJSONObject(j);
                    // Work entries are matched by their own server id, independent of the task
                    // they came under.
                    List<Trabajo> trabajos = appDb.TrabajoDao().getTrabajo(Integer.parseInt(trabajoAux.getString("id")));
                    Trabajo trabajo;
                    if(trabajos.size() > 0){
                        trabajo = trabajos.get(0);
                        // A work entry with pending changes keeps its local dates and closed flag.
                        // When it is synced, the task id and the local user's id are set as well.
                        if(trabajo.isSync()){
                            trabajo.setFi(Long.parseLong(trabajoAux.getString("fi")));
                            trabajo.setFf(Long.parseLong(trabajoAux.getString("ff")));
                            trabajo.setCerrado(Boolean.parseBoolean(trabajoAux.getString("cerrado")));                            
                            trabajo.setIdTarea(Integer.parseInt(row.getString("id")));
                            trabajo.setIdUsuario(appDb.UserDataDao().getData().getIdUser());                            
                            appDb.TrabajoDao().updateData(trabajo);
                        }                        
                    }else{
                        // A new work entry gets the parent task's id from the outer row and the
                        // local user's id, with true passed just before the user id.
                        trabajo = new Trabajo(Integer.parseInt(trabajoAux.getString("id")),                                
                                Long.parseLong(trabajoAux.getString("fi")),                                
                                Long.parseLong(trabajoAux.getString("ff")),
                                Boolean.parseBoolean(trabajoAux.getString("cerrado")),
                                Integer.parseInt(row.getString("id")),                                
                                true,
                                appDb.UserDataDao().getData().getIdUser());                        
                        appDb.TrabajoDao().insertData(trabajo);
                    }
                    
                    // Clock records are nested under each work entry. The trabajo variable here is
                    // the row just updated or inserted, so its sync flag governs the records
                    // below.
                    JSONArray fichajesArray = trabajoAux.getJSONArray("fichajes");
                    for(int k = 0; k < fichajesArray.length(); k++){
                        JSONObject fichajeAux = fichajesArray.getJSONObject(k);
                        List<TrabajoFichaje> fichajes = appDb.TrabajoFichajeDao().getTrabajoFichaje(Integer.parseInt(fichajeAux.getString("id")));
                        if(fichajes.size() > 0){
                            TrabajoFichaje fichaje = fichajes.get(0);
                            // The gate is the parent work entry's flag, not the record's own, so a
                            // record under an entry with pending changes is left as stored.
                            if(trabajo.isSync()){
                                fichaje.setHi(Long.parseLong(fichajeAux.getString("hi")));
                                fichaje.setHf(Long.parseLong(fichajeAux.getString("hf")));
                                fichaje.setPausa(Boolean.parseBoolean(fichajeAux.getString("pausa")));
                                fichaje.setIdUsuario(Integer.parseInt(fichajeAux.getString("idUsuario")));
                                fichaje.setIdTrabajo(Integer.parseInt(trabajoAux.getString("id")));                                
                                appDb.TrabajoFichajeDao().updateData(fichaje);
                            }
                        }else{
                            // New records keep the user id from the server row, unlike work
                            // entries, and link to the work entry by its server id. All four
                            // coordinates must parse as doubles.
                            TrabajoFichaje fichaje = new TrabajoFichaje(Integer.parseInt(fichajeAux.getString("id")),
                                    Long.parseLong(fichajeAux.getString("hi")),
                                    Long.parseLong(fichajeAux.getString("hf")),
                                    Boolean.parseBoolean(fichajeAux.getString("pausa")),
                                    Integer.parseInt(fichajeAux.getString("idUsuario")),
                                    Integer.parseInt(trabajoAux.getString("id")),
                                    Double.parseDouble(fichajeAux.getString("lati")), 
                                    Double.parseDouble(fichajeAux.getString("lngi")),
                                    Double.parseDouble(fichajeAux.getString("latf")),
                                    Double.parseDouble(fichajeAux.getString("lngf")));
                            appDb.TrabajoFichajeDao().insertData(fichaje);
                        }
                    }
                    
                    // Photos are matched by their own id. An existing photo under a synced entry
                    // only has its work and task ids refreshed.
                    JSONArray fotosArray = trabajoAux.getJSONArray("fotos");
                    for(int k = 0; k < fotosArray.length(); k++){
                        JSONObject fotoAux = fotosArray.getJSONObject(k);
                        List<TrabajoFoto> fotos = appDb.TrabajoFotoDao().getFoto(Integer.parseInt(fotoAux.getString("id")));
                        if(fotos.size() > 0){
                            TrabajoFoto foto = fotos.get(0);
                            if(trabajo.isSync()){                                
                                foto.setIdTrabajo(Integer.parseInt(trabajoAux.getString("id")));
                                foto.setIdTarea(Integer.parseInt(row.getString("id")));
                                appDb.TrabajoFotoDao().updateData(foto);
                            }
                        }else{
                            // A downloaded photo is stored with its url, an empty byte array for
                            // the image data and a final true, so it holds no image bytes at this
                            // point.
                            TrabajoFoto foto = new TrabajoFoto(Integer.parseInt(fotoAux.getString("id")),
                                    Integer.parseInt(trabajoAux.getString("id")),
                                    Integer.parseInt(row.getString("id")),
                                    Integer.parseInt(fotoAux.getString("idUsuario")),
                                    Integer.parseInt(fotoAux.getString("idEstado")),
                                    Long.parseLong(fotoAux.getString("hora")),
                                    fotoAux.getString("url"),
                                    new byte[0],
                                    true);
                            appDb.TrabajoFotoDao().insertData(foto);
                        }
                    }
                }
            }
            
            Log.i("api", "Tareas cargadas con éxito. Hay un total de " + String.valueOf(appDb.TareaDao().getTareas().size()) + " tarea(s).");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("api", "Error tareas");
        }
    }
    
    /**
     * Standalone fetch of hospital discharges.
     */
    private boolean getAltasHospitalarias(){
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        String urlApi = context.getString(R.string.domain) + "/api/altas-hospitalarias";
        String result = "";
                
        Map<String, String> query = new HashMap<String, String>();                        
           
        try {               
            result = getJSON(urlApi, "GET", 10000, query);     
            
            if(result.length() == 0) return false;  
            
            JSONArray rootArray = new JSONArray(result);                                
                                           
            updateAltasHospitalarias(rootArray);
            
        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error altas hospitalarias");
        }
        
        return true;  
    }
    
    /**
     * Replaces discharges and their activities entirely. Both tables are cleared when the array
     * has rows, and every row is inserted with no sync check and no lookup.
     */
    private void updateAltasHospitalarias(JSONArray rootArray){
        try{
            JSONObject row;
            
            if(rootArray.length() > 0){
                appDb.AltaHospitalariaDao().deleteAll();
                appDb.AltaHospitalariaActividadDao().deleteAll();
            }
                                                                                              
            for(int i = 0; i < rootArray.length(); i++) {                    
                row = rootArray.getJSONObject(i);
                AltaHospitalaria alta = new AltaHospitalaria(Integer.parseInt(row.getString("id")),
                            Integer.parseInt(row.getString("idEdificio")),
                            Integer.parseInt(row.getString("idPlanta")),
                            Integer.parseInt(row.getString("idZona")),
                            Integer.parseInt(row.getString("idSubzona")),
                            row.getString("descripcion"),
                            Long.parseLong(row.getString("horaEstimada")),
                            row.getString("prioridad"),
                            Integer.parseInt(row.getString("idEstado") ));                
                appDb.AltaHospitalariaDao().insertData(alta);
                                
                // Activities go to their own table keyed by the parent discharge's id plus the
                // activity's id and name. For example, discharge 12 with activities 3 and 5 gives
                // rows (12,3) and (12,5).
                JSONArray actividadesArray = row.getJSONArray("actividades");                                
                for(int j = 0; j < actividadesArray.length(); j++) {
                    JSONObject actividad = actividadesArray.getJSONObject(j);
                    AltaHospitalariaActividad actividadAux = new AltaHospitalariaActividad(Integer.parseInt(row.getString("id")),
                            Integer.parseInt(actividad.getString("id")),
                            actividad.getString("nombre"));
                    appDb.AltaHospitalariaActividadDao().insertData(actividadAux);
                }
            }            
            Log.i("api", "Altas hospitalarias cargadas con éxito. Hay un total de " + String.valueOf(appDb.AltaHospitalariaDao().getAltasHospitalarias().size()) + " alta(s).");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("api", "Error altas hospitalarias");
        }
    }
    
    /**
     * Standalone fetch of high-risk requests.
     */
    private boolean getAltoRiesgo(){
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        String urlApi = context.getString(R.string.domain) + "/api/alto-riesgo";
        String result = "";
                
        Map<String, String> query = new HashMap<String, String>();                        
           
        try {               
            result = getJSON(urlApi, "GET", 10000, query);     
            
            if(result.length() == 0) return false;  
            
            JSONArray rootArray = new JSONArray(result);                                
                                           
            updateAltoRiesgo(rootArray);
            
        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error alto riesgo");
        }
        
        return true;  
    }
    
    /**
     * Same full replacement as discharges, except that only rows with a state id below 3 are kept.
     */
    private void updateAltoRiesgo(JSONArray rootArray){
        try{
                JSONObject row;
                
                if(rootArray.length() > 0){
                    appDb.AltoRiesgoDao().deleteAll();
                    appDb.AltoRiesgoActividadDao().deleteAll();
                }                                                                                              
                for(int i = 0; i < rootArray.length(); i++) {                    
                    row = rootArray.getJSONObject(i);     
                    // With idEstado "2" the row and its activities are stored; with "3" or higher
                    // both are skipped, so those rows never reach the local tables.
                    if(Integer.parseInt(row.getString("idEstado")) < 3){
                        AltoRiesgo alta = new AltoRiesgo(Integer.parseInt(row.getString("id")), 
                            Integer.parseInt(row.getString("idEdificio")),
                            Integer.parseInt(row.getString("idPlanta")),
                            Integer.parseInt(row.getString("idZona")),
                            Integer.parseInt(row.getString("idSubzona")),
                            row.getString("descripcion"),
                            row.getString("prioridad"));                
                        appDb.AltoRiesgoDao().insertData(alta);                        
                        JSONArray actividadesArray = row.getJSONArray("actividades");                
                        for(int j = 0; j < actividadesArray.length(); j++) {
                            JSONObject actividad = actividadesArray.getJSONObject(j);
                            // Each activity row pairs the parent request's id with the activity's
                            // id and name.
                            AltoRiesgoActividad actividadAux = new AltoRiesgoActividad(Integer.parseInt(row.getString("id")),                        
                                Integer.parseInt(actividad.getString("id")),
                                actividad.getString("nombre"));
                            appDb.AltoRiesgoActividadDao().insertData(actividadAux);
                        }
                    }                                        
                }                
                Log.i("api", "Alto riesgo cargado con éxito. Hay un total de " + String.valueOf(appDb.AltoRiesgoDao().getAltoRiesgo().size()) + " peticion(es).");
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("api", "Error alto riesgo");
            }
    }
    
    /**
     * Standalone fetch of products.
     */
    private boolean getProductos(){
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        String urlApi = context.getString(R.string.domain) + "/api/pedidos/productos";
        String result = "";
                
        Map<String, String> query = new HashMap<String, String>();                        
           
        try {               
            result = getJSON(urlApi, "GET", 10000, query);     
            
            if(result.length() == 0) return false;  
            
            JSONArray rootArray = new JSONArray(result);                                
            
            updateProductos(rootArray);
            
        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error productos");
        }
        
        return true;  
    }
    
    /**
     * Products are upserted by id and never deleted, while their building links are rebuilt from
     * scratch on each call.
     */
    private void updateProductos(JSONArray rootArray){
        try{
            JSONObject row;
            
            // The link table is cleared unconditionally, even for an empty array. An empty answer
            // therefore removes every product-building link while leaving the products.
            appDb.ProductoEdificioDao().deleteAll();
            
            for(int i = 0; i < rootArray.length(); i++) {                    
                row = rootArray.getJSONObject(i);             
                List<Producto> productos = appDb.ProductoDao().getProducto(Integer.parseInt(row.getString("id")));
                if(productos.size() > 0){
                    Producto producto = productos.get(0);
                    producto.setNombre(row.getString("nombre"));
                    producto.setFormato(row.getString("formato"));
                    producto.setFt(row.getString("ft"));
                    producto.setFs(row.getString("fs"));
                    // The stored image bytes are dropped only when the image url changed; an
                    // unchanged url keeps them. For example, old "a.png" and new "b.png" stores
                    // "b.png" and sets the image to null.
                    if(!row.getString("img").equals(producto.getImg())){
                        producto.setImg(row.getString("img"));
                        producto.setImage(null);
                    }
                    appDb.ProductoDao().updateData(producto);
                }else{
                    Producto producto = new Producto(Integer.parseInt(row.getString("id")),
                        row.getString("nombre"),
                        row.getString("formato"),
                        row.getString("img"),
                        row.getString("ft"),
                        row.getString("fs"));
                    appDb.ProductoDao().insertData(producto);
                }                                                           
                //Edificios de los productos
                JSONArray productosArray = row.getJSONArray("edificios");
                // The edificios array holds building ids as plain values; getString turns numbers
                // into text. [3, 7] for product 9 inserts links (9,3) and (9,7).
                for(int j = 0; j < productosArray.length(); j++) {
                    String productoEdificio = productosArray.getString(j);
                    ProductoEdificio temp = new ProductoEdificio(Integer.parseInt(row.getString("id")),                            
                            Integer.parseInt(productoEdificio));
                    appDb.ProductoEdificioDao().insertData(temp);
                }
            }
            Log.i("api", "Productos cargados con éxito. Hay un total de " + String.valueOf(appDb.ProductoDao().getProductos().size()) + " producto(s).");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("api", "Error productos");
        }
    }
    
    /**
     * Standalone fetch of personal procedures.
     */
    private boolean getTramitesPersonales(){
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        String urlApi = context.getString(R.string.domain) + "/api/tramites-personales";
        String result = "";
                
        Map<String, String> query = new HashMap<String, String>();                        
           
        try {               
            result = getJSON(urlApi, "GET", 10000, query);     
            
            if(result.length() == 0) return false;  
            
            JSONArray rootArray = new JSONArray(result);                                
                                           
            updateTramitesPersonales(rootArray);
            
        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error trámites personales");
        }
        
        return true;  
    }
    
    private void updateTramitesPersonales(JSONArray rootArray){
        try{
            JSONObject row;
            
            // The table is cleared only when rows arrived, and rows waiting for upload are put
            // back. Every server row is stored as synced and owned by the logged-in user.
            if(rootArray.length() > 0){
                List<TramitePersonal> pendientes = appDb.TramitePersonalDao().getPendingSyncTramitesPersonales();
                appDb.TramitePersonalDao().deleteAll();
                for(TramitePersonal p : pendientes) appDb.TramitePersonalDao().insertData(p);
            }
                                                                                              
            for(int i = 0; i < rootArray.length(); i++) {                    
                row = rootArray.getJSONObject(i);                                                               
                // The procedure type id is kept as a string, as TramitePersonalTipo also takes its
                // id as a string. The creation date and the fi/ff range are parsed as long.
                TramitePersonal temp = new TramitePersonal(Integer.parseInt(row.getString("id")),                                
                            row.getString("idTipo"),
                            Long.parseLong(row.getString("fecha")),
                            row.getString("mensaje"),
                            Long.parseLong(row.getString("fi")),
                            Long.parseLong(row.getString("ff")),
                            row.getString("estado"),
                            row.getString("comentario"),
                            appDb.UserDataDao().getData().getIdUser(),
                            true);                                 
                    
                appDb.TramitePersonalDao().insertData(temp);                
            }            
            Log.i("api", "Trámites personales cargados con éxito. Hay un total de " + String.valueOf(appDb.TramitePersonalDao().getTramitesPersonales().size()) + " trámite(s).");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("api", "Error trámites personales");
        }
    }
    
    private boolean getTramitesPersonalesTipos(){
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        String urlApi = context.getString(R.string.domain) + "/api/tramites-personales/tipos";
        String result = "";
                
        Map<String, String> query = new HashMap<String, String>();                        
           
        try {               
            result = getJSON(urlApi, "GET", 10000, query);     
            
            if(result.length() == 0) return false;  
            
            JSONArray rootArray = new JSONArray(result);                                
                                           
            updateTramitesPersonalesTipos(rootArray);
            
        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error tipos trámites personales");
        }
        
        return true;  
    }
    
    /**
     * Types are fully replaced when the answer has rows. Their id stays a string, so a value such
     * as "A1" is stored as given.
     */
    private void updateTramitesPersonalesTipos(JSONArray rootArray){
        try{
            JSONObject row;
            
            if(rootArray.length() > 0){
                appDb.TramitePersonalTipoDao().deleteAll();
            }
                                                                                              
            for(int i = 0; i < rootArray.length(); i++) {                    
                row = rootArray.getJSONObject(i);                                                               
                TramitePersonalTipo temp = new TramitePersonalTipo(row.getString("id"),                                
                            row.getString("nombre"));                                 
                    
                appDb.TramitePersonalTipoDao().insertData(temp);
            }            
            Log.i("api", "Tipos de trámites personales cargados con éxito. Hay un total de " + String.valueOf(appDb.TramitePersonalTipoDao().getTipos().size()) + " tipo(s).");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("api", "Error tipos trámites personales");
        }
    }
    
    /**
     * Standalone fetch of service requests.
     */
    private boolean getPeticionesServicio(){
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        String urlApi = context.getString(R.string.domain) + "/api/peticiones-servicio";
        String result = "";
                
        Map<String, String> query = new HashMap<String, String>();                        
           
        try {               
            result = getJSON(urlApi, "GET", 10000, query);     
            
            if(result.length() == 0) return false;  
            
            JSONArray rootArray = new JSONArray(result);                                
                                           
            updatePeticionesServicio(rootArray);
            
        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error peticiones de servicio");
        }
        
        return true;  
    }
    
    /**
     * Rebuilds service requests and their tasks, while merging their photos by id. Before
     * clearing, the local state of each incoming request is saved so that a state advanced on the
     * device is not lowered by a lower server value.
     */
    private void updatePeticionesServicio(JSONArray rootArray){
        try{
                JSONObject row;
                
                Map<Integer, Integer> estadosLocales = new HashMap<Integer, Integer>();
                if(rootArray.length() > 0){
                    // This first pass only reads. For every incoming id that already exists
                    // locally it records the stored idEstado, for example {15: 4}.
                    for(int i = 0; i < rootArray.length(); i++){
                        int idPeticion = Integer.parseInt(rootArray.getJSONObject(i).getString("id"));
                        List<PeticionServicio> locales = appDb.PeticionServicioDao().getPeticionServicio(idPeticion);
                        if(locales.size() > 0) estadosLocales.put(idPeticion, locales.get(0).getIdEstado());
                    }
                    // Both tables are cleared after the states are saved, and only when rows
                    // arrived; the photo table is not cleared.
                    appDb.PeticionServicioDao().deleteAll();
                    appDb.PeticionServicioTareaDao().deleteAll();
                }
                                                                        
                for(int i = 0; i < rootArray.length(); i++) {
                    
                    row = rootArray.getJSONObject(i);
                    
                    List<PeticionServicio> peticionServicio = appDb.PeticionServicioDao().getPeticionServicio(Integer.parseInt(row.getString("id")));
                    if(peticionServicio.size() > 0){
                        PeticionServicio peticionServicioAux = peticionServicio.get(0);
                        // An existing request takes its location, type, priority and description
                        // from the server. asunto, nombreActivo and the two dates are only set
                        // when the row is created below.
                        peticionServicioAux.setIdEdificio(Integer.parseInt(row.getString("idEdificio")));
                        peticionServicioAux.setIdPlanta(Integer.parseInt(row.getString("idPlanta")));
                        peticionServicioAux.setIdZona(Integer.parseInt(row.getString("idZona")));
                        peticionServicioAux.setIdSubzona(Integer.parseInt(row.getString("idSubzona")));
                        peticionServicioAux.setTipo(row.getString("tipo"));
                        peticionServicioAux.setPrioridad(row.getString("prioridad"));
                        peticionServicioAux.setDescripcion(row.getString("descripcion"));
                        // COMPROBACION PARA QUE DE CERRADO NO SE ABRA
                        if(Integer.parseInt(row.getString("idEstado")) > peticionServicioAux.getIdEstado()){
                            peticionServicioAux.setIdEstado(Integer.parseInt(row.getString("idEstado")));
                        }
                        appDb.PeticionServicioDao().updateData(peticionServicioAux);
                    }else{
                        // The stored state is the higher of the server's and the saved local one.
                        // Server 2 with saved 4 stores 4, server 5 with saved 4 stores 5, and an
                        // id with nothing saved uses 0, so the server value wins.
                        PeticionServicio temp = new PeticionServicio(Integer.parseInt(row.getString("id")),
                            Integer.parseInt(row.getString("idEdificio")),
                            Integer.parseInt(row.getString("idPlanta")),
                            Integer.parseInt(row.getString("idZona")),
                            Integer.parseInt(row.getString("idSubzona")),
                            row.getString("tipo"),
                            row.getString("prioridad"),
                            row.getString("descripcion"),
                            Math.max(Integer.parseInt(row.getString("idEstado")), estadosLocales.getOrDefault(Integer.parseInt(row.getString("id")), 0)),
                            row.getString("asunto"),
                            row.getString("nombreActivo"),
                            Long.parseLong(row.getString("fechaInicio")),
                            Long.parseLong(row.getString("fechaLimite")));                
                        appDb.PeticionServicioDao().insertData(temp);
                    }
                    
                    // Tasks are reinserted for every request after the clear, each with the
                    // request's id and a final true.
                    JSONArray tareasArray = row.getJSONArray("tareas");                
                    for(int j = 0; j < tareasArray.length(); j++) {
                        JSONObject tareaAux = tareasArray.getJSONObject(j);
                        PeticionServicioTarea tarea = new PeticionServicioTarea(Integer.parseInt(tareaAux.getString("id")),
                            Integer.parseInt(row.getString("id")),
                            tareaAux.getString("tarea"),
                            Integer.parseInt(tareaAux.getString("idEstado")),
                                true);
                        appDb.PeticionServicioTareaDao().insertData(tarea);
                    }
                    
                    // Photos are upserted. An existing one only takes the new url from the foto
                    // key and keeps its image bytes; a new one gets an empty byte array and a
                    // final true.
                    JSONArray fotosArray = row.getJSONArray("fotos");
                    Log.i("api", String.valueOf(fotosArray.length()));
                    for(int j = 0; j < fotosArray.length(); j++) {
                        JSONObject fotosAux = fotosArray.getJSONObject(j);
                        List<PeticionServicioFoto> fotos = appDb.PeticionServicioFotoDao().getFoto(Integer.parseInt(fotosAux.getString("id")));
                        if(fotos.size() > 0){
                            PeticionServicioFoto foto = fotos.get(0);
                            foto.setUrl(fotosAux.getString("foto"));
                            appDb.PeticionServicioFotoDao().updateData(foto);
                        }else{
                            PeticionServicioFoto foto = new PeticionServicioFoto(Integer.parseInt(fotosAux.getString("id")),
                                Integer.parseInt(row.getString("id")),
                                Integer.parseInt(fotosAux.getString("idUsuario")),
                                Integer.parseInt(fotosAux.getString("idEstado")),
                                Long.parseLong(fotosAux.getString("hora")),
                                fotosAux.getString("foto"),
                                new byte[0],
                                true);
                            appDb.PeticionServicioFotoDao().insertData(foto);
                        }                        
                    }
                }                
                // The three logs report requests, tasks and photos separately after the merge.
                Log.i("api", "Peticiones de servicio cargadas con éxito. Hay un total de " + String.valueOf(appDb.PeticionServicioDao().getPeticionesServicio().size()) + " peticion(es).");
                Log.i("api", "Peticiones de servicio cargadas con éxito. Hay un total de " + String.valueOf(appDb.PeticionServicioTareaDao().getTareas().size()) + " tareas de peticion(es).");
                Log.i("api", "Peticiones de servicio cargadas con éxito. Hay un total de " + String.valueOf(appDb.PeticionServicioFotoDao().getFotos().size()) + " fotos de peticion(es).");
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("api", "Error peticiones de servicio");
            }
    }
    
    /**
     * Standalone fetch of plans.
     */
    private boolean getPlanificaciones(){
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        String urlApi = context.getString(R.string.domain) + "/api/planificaciones";
        String result = "";
                
        Map<String, String> query = new HashMap<String, String>();                        
           
        try {               
            result = getJSON(urlApi, "GET", 10000, query);     
            
            if(result.length() == 0) return false;  
            
            JSONArray rootArray = new JSONArray(result);                                
                                           
            updatePlanificaciones(rootArray);
            
        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error planificaciones");
        }
        
        return true;  
    }
    
    /**
     * Plans are replaced wholesale when the array has rows; every row is inserted with the
     * idUsuario it carries and a final true.
     */
    private void updatePlanificaciones(JSONArray rootArray){
        try{
            JSONObject row;
            
            if(rootArray.length() > 0){
                appDb.PlanificacionDao().deleteAll();
            }
                                                                        
            for(int i = 0; i < rootArray.length(); i++) {
                row = rootArray.getJSONObject(i);
                Planificacion planificacion = new Planificacion(Integer.parseInt(row.getString("id")),
                    Integer.parseInt(row.getString("idUsuario")),
                    Integer.parseInt(row.getString("idEdificio")),
                    Long.parseLong(row.getString("fecha")),
                    Long.parseLong(row.getString("hi")),
                    Long.parseLong(row.getString("hf")),
                    Integer.parseInt(row.getString("idJustificante")),
                    Boolean.parseBoolean(row.getString("cierreAdministrativoCuenta")),
                    true);
                appDb.PlanificacionDao().insertData(planificacion);
            }                        
            Log.i("api", "Planificaciones cargadas con éxito. Hay un total de " + String.valueOf(appDb.PlanificacionDao().getPlanificaciones().size()) + " planificacion(es).");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("api", "Error planificaciones");
        }
    }
    
    /**
     * Standalone fetch of notifications.
     */
    private boolean getNotificaciones(){
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        String urlApi = context.getString(R.string.domain) + "/api/app/notificaciones";
        String result = "";
                
        Map<String, String> query = new HashMap<String, String>();                        
           
        try {               
            result = getJSON(urlApi, "GET", 10000, query);     
            
            if(result.length() == 0) return false;  
            
            JSONArray rootArray = new JSONArray(result);                                                                                               
            updateNotificaciones(rootArray);
                        
        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error notificaciones");
        }
        
        return true;  
    }
    
    /**
     * Shows one system notification per row and then confirms each one to the server with a PUT.
     * Nothing is stored locally.
     */
    private void updateNotificaciones(JSONArray rootArray){
        try{
            JSONObject row;
            // The manager is fetched once and reused for channel creation and for every notify
            // call.
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels only exist from API 26. Creating a channel with an id that already exists
            // does not add a second one, so this runs on every call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "Ignify";
                CharSequence channelName = "Canal de Ignify";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(channelId,channelName,importance);
                notificationManager.createNotificationChannel(notificationChannel);
            }
                                                                        
            for(int i = 0; i < rootArray.length(); i++) {
                row = rootArray.getJSONObject(i);
                // Tapping opens MainActivity; CLEAR_TOP with SINGLE_TOP reuses an existing
                // instance at the top rather than stacking a new one.
                Intent intentToStart = new Intent(context, MainActivity.class);
                intentToStart.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Every notification uses request code 0 with the same intent, so they all share
                // one PendingIntent. An explicit mutability flag such as FLAG_IMMUTABLE is
                // required from API 31.
                PendingIntent pendingIntent = PendingIntent.getActivity(context,
                    0,
                    intentToStart,
                    PendingIntent.FLAG_IMMUTABLE);
            
                // Title and text come from the row's tipo and mensaje. Maximum priority governs
                // display below API 26 and the channel's importance above it. The vibration
                // pattern alternates 1000 ms waits and pulses, and the light blinks red 3000 ms
                // on, 3000 ms off.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Ignify")
                    .setSmallIcon(R.drawable.logo_ignify_white)
                    .setContentTitle(row.getString("tipo"))
                    .setContentText(row.getString("mensaje"))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setVibrate(new long[]{1000L, 1000, 1000, 1000, 1000})
                    .setLights(Color.RED, 3000, 3000);
            
                builder.setChannelId("Ignify");                        
            
                // The server id is the notification id, so a second notification with the same id
                // replaces the first on screen.
                notificationManager.notify(row.getInt("id"), builder.build());
                // Marca la notificación como recibida en el servidor
                Map<String, String> query = new HashMap<String, String>(); 
                query.put("id", row.getString("id"));
                // This nested request runs after the outer getJSON has finished and cleared its
                // pending flag, so it is not refused as busy. Its result is ignored.
                getJSON(context.getString(R.string.domain) + "/api/app/notificacion", "PUT", 10000, query);
            }
            
            Log.i("api", "Notificaciones obtenidas con éxito.");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("api", "Error notificaciones");
        }
    }
    
    /**
     * Directory rows are replaced when the array has rows; idPadre links each directory to its
     * parent by id.
     */
    private void updateDirectorios(JSONArray rootArray){
        try{
            JSONObject row;
            
            if(rootArray.length() > 0){
                appDb.DirectorioDao().deleteAll();
            }
                                                                               
            for(int i = 0; i < rootArray.length(); i++) {
                row = rootArray.getJSONObject(i);
                Directorio directorio = new Directorio(Integer.parseInt(row.getString("id")),
                    row.getString("nombre"),
                    Integer.parseInt(row.getString("idPadre")));                                    
                appDb.DirectorioDao().insertData(directorio);
            }        
            Log.i("api", "Directorios cargados con éxito. Hay un total de " + String.valueOf(appDb.DirectorioDao().getDirectorios().size()) + " directorio(s).");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("api", "Error directorios");
        }
    }
    
    /**
     * Files are replaced the same way and point to their directory through idDirectorio. Only the
     * url is stored, not the file content.
     */
    private void updateArchivos(JSONArray rootArray){
        try{
            JSONObject row;
            
            if(rootArray.length() > 0){
                appDb.ArchivoDao().deleteAll();
            }
                                                                               
            for(int i = 0; i < rootArray.length(); i++) {
                row = rootArray.getJSONObject(i);
                Archivo archivo = new Archivo(Integer.parseInt(row.getString("id")),
                    row.getString("nombre"),
                    row.getString("url"),
                    Integer.parseInt(row.getString("idDirectorio")));                                    
                appDb.ArchivoDao().insertData(archivo);
            }
            
            Log.i("api", "Archivos cargados con éxito. Hay un total de " + String.valueOf(appDb.ArchivoDao().getArchivos().size()) + " archivo(s).");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("api", "Error archivos");
        }
    }
    
    //##########################################################################
    //FUNCIONES POST
    //##########################################################################
    
    /**
     * Comprueba si quedan datos pendientes de sincronizar con el servidor.
     * Retorna false cuando en alguna tabla existe algún objeto en espera.
     * @param appDb Base de datos de la aplicación
     */
    public static boolean checkPostState(BradedexDatabase appDb){
        // Takes the database as a parameter and touches no field, so it can run before any entry
        // point. The twelve queries run in order, and the first non-empty one ends the check with
        // false.
        List<Fichaje> fichajesAux = appDb.FichajeDao().getPendingSyncFichajes();
        
        if(fichajesAux.size() > 0){
            return false;
        }else{
            // Work entries are only checked when there are no pending time records. Otherwise the
            // first check has already returned false, so the nesting gives the same result as a
            // flat check.
            List<Trabajo> trabajos = appDb.TrabajoDao().getPendingSyncTrabajos();
            if(trabajos.size() > 0){
                return false;
            }
        }
        
        List<AltaHospitalariaFichaje> altasHospitalariasFichajes = appDb.AltaHospitalariaFichajeDao().getPendingSyncFichajes();
        if(altasHospitalariasFichajes.size() > 0)    return false;
        
        List<AltoRiesgoFichaje> altoRiesgoFichajes = appDb.AltoRiesgoFichajeDao().getPendingSyncFichajes();
        if(altoRiesgoFichajes.size() > 0)    return false;
        
        List<IncidenciaOperativa> incidenciasOperativas = appDb.IncidenciaOperativaDao().getPendingSyncIncidenciasOperativas();
        if(incidenciasOperativas.size() > 0)    return false;
        
        List<TramitePersonal> tramitesPersonales = appDb.TramitePersonalDao().getPendingSyncTramitesPersonales();
        if(tramitesPersonales.size() > 0)    return false;
        
        List<Pedido> pedidos = appDb.PedidoDao().getPendingSyncPedidos();
        if(pedidos.size() > 0)    return false;
        
        List<Planta> plantas = appDb.PlantaDao().getPendingSyncPlantas();
        if(plantas.size() > 0)    return false;
        
        List<Zona> zonas = appDb.ZonaDao().getPendingSyncZonas();
        if(zonas.size() > 0)    return false;
        
        List<PeticionServicioFichaje> peticionServicioFichaje = appDb.PeticionSevicioFichajeDao().getPendingSyncFichajes();
        if(peticionServicioFichaje.size() > 0)    return false;
        
        List<PeticionServicioFoto> peticionServicioFoto = appDb.PeticionServicioFotoDao().getPendingSyncFotos();
        if(peticionServicioFoto.size() > 0)    return false;
        
        List<TrabajoFoto> trabajoFoto = appDb.TrabajoFotoDao().getPendingSyncFotos();
        if(trabajoFoto.size() > 0)    return false;
        
        return true;           
    }
    
    /**
     * Uploads each time record still marked unsynced, one request per record. Returns false at the
     * first 401 and true otherwise, even when some records failed and stay pending for the next
     * run.
     */
    public boolean postFichajes(){
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        List<Fichaje> fichajes = appDb.FichajeDao().getPendingSyncFichajes();
        
        for(Fichaje f : fichajes){            
            Map<String, String> query = new HashMap<String, String>();
            
            Integer id = f.getId();
            
            // A negative local id is sent as 0: -3 goes out as "0", while the stored row keeps -3
            // until the server's id replaces it.
            if(id < 0) id = 0;
            
            query.put("id", String.valueOf(id));
            query.put("idUsuario", String.valueOf(f.getIdUsuario()));
            query.put("idEdificio", String.valueOf(f.getIdEdificio()));
            query.put("hi", String.valueOf(f.getHi()));
            query.put("hf", String.valueOf(f.getHf()));
            query.put("lati", String.valueOf(f.getLati()));
            query.put("lngi", String.valueOf(f.getLngi()));
            query.put("latf", String.valueOf(f.getLatf()));
            query.put("lngf", String.valueOf(f.getLngf()));
            
            try {               
                String result = getJSON(context.getString(R.string.domain) + "/api/fichaje", "POST", 10000, query);     
                                
                // "" means a 401. The session is gone, so the remaining records are left for a
                // later run.
                if(result.length() == 0){
                    return false;
                }                
                
                Log.i("api", context.getString(R.string.domain) + "/api/fichaje");
                Log.i("api", query.toString());
                
                JSONArray rootArray = new JSONArray(result);
                
                for(int i = 0; i < rootArray.length(); i++) {
                    JSONObject row = rootArray.getJSONObject(i);
                    Integer idT = Integer.parseInt(row.getString("id"));
                    
                    // The row is deleted under its old id and reinserted under the server's id
                    // with sync set, rather than updated in place. A later getFichaje with the
                    // server id then finds it.
                    appDb.FichajeDao().deleteData(f);
                    f.setId(idT);
                    f.setSync(true);
                    appDb.FichajeDao().insertData(f);
                }
                
            } catch (Exception e) {  
                // A failed request or parse leaves the record unsynced, so the next call to this
                // method sends it again.
                e.printStackTrace();
                Log.i("api", "Error POST fichajes");
            }
        }                
        
        return true;
    }
    
    /**
     * Uploads each unsynced work entry by sending its clock records one request at a time. A work
     * entry without clock records sends nothing and stays unsynced.
     */
    public boolean postTareas(){
        Log.i("api", "Iniciando POST tareas");
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        List<Trabajo> trabajos = appDb.TrabajoDao().getPendingSyncTrabajos();
        Log.i("api", "Hay " + String.valueOf(trabajos.size()) + " trabajos.");
        
        for(Trabajo t1 : trabajos){
            Map<String, String> query = new HashMap<String, String>();
            Integer id = t1.getId();            
            // The local id is captured before setId replaces it, because the photo lookup further
            // down still needs the old value.
            final int idLocal = t1.getId();
            
            // A negative id goes out as idTrabajo 0; for example, -8 is sent as "0" in the first
            // request.
            if(id < 0) id = 0;
            
            query.put("idUsuario", String.valueOf(t1.getIdUsuario()));
            query.put("idTarea", String.valueOf(t1.getIdTarea()));            
            query.put("idTrabajo", String.valueOf(id));
            
            // Records are fetched by the work entry's local id before any request, so this list
            // stays fixed while the entry's id changes inside the loop.
            List<TrabajoFichaje> fichajes = appDb.TrabajoFichajeDao().getTrabajosFichajesByTrabajo(t1.getId());
            Log.i("api", "Hay " + String.valueOf(fichajes.size()) + " fichajes.");
            // The same map is reused for every fichaje. The per-fichaje fields are overwritten on
            // each pass, and after the first answer idTrabajo holds the server id.
            for(TrabajoFichaje f1 : fichajes){
                query.put("hi", String.valueOf(f1.getHi()));
                query.put("hf", String.valueOf(f1.getHf()));
                query.put("lati", String.valueOf(f1.getLati()));
                query.put("lngi", String.valueOf(f1.getLngi()));
                query.put("latf", String.valueOf(f1.getLatf()));
                query.put("lngf", String.valueOf(f1.getLngf()));
                query.put("pausa", String.valueOf(f1.isPausa()));
            
                try {
                    Log.i("api", query.toString());
                    String result = getJSON(context.getString(R.string.domain) + "/api/tarea", "POST", 10000, query);     

                    // On a 401 the method returns at once, leaving this entry and every later one
                    // unsynced.
                    if(result.length() == 0){
                        return false;
                    }
                    
                    JSONArray rootArray = new JSONArray(result);                
                    for(int i = 0; i < rootArray.length(); i++) {
                        JSONObject row = rootArray.getJSONObject(i);
                        
                        Integer idResult = Integer.parseInt(row.getString("id"));
                        // The entry is deleted and reinserted under the server's id each time an
                        // answer arrives, so later rounds repeat this under whatever id the server
                        // returns.
                        appDb.TrabajoDao().deleteData(t1);
                        t1.setId(idResult);                        
                        t1.setSync(true);
                        appDb.TrabajoDao().insertData(t1);
                        query.put("idTrabajo", String.valueOf(idResult));
                        
                        // Each clock record is pointed at the server id only once its own request
                        // succeeds, so a record whose request failed keeps the local id.
                        f1.setIdTrabajo(idResult);
                        appDb.TrabajoFichajeDao().updateData(f1);
                        
                        // The photos of this trabajo, still under its local id, receive the
                        // server id. postTrabajosFotos later sends that id as "id".
                        List<TrabajoFoto> fotos = appDb.TrabajoFotoDao().getFotosById(idLocal);
                        for(TrabajoFoto t : fotos){
                            t.setIdTrabajo(idResult);
                            appDb.TrabajoFotoDao().updateData(t);
                        }
                    }
                } catch (Exception e) {  
                    e.printStackTrace();
                    Log.i("api", "Error POST fichajes");
                }
            }
        }        
        
        return true;
    }
    
    /**
     * Uploads hospital discharge clock records. After a successful answer only the sync flag
     * changes; the local id is kept.
     */
    public boolean postAltasHospitalarias(){
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        List<AltaHospitalariaFichaje> fichajes = appDb.AltaHospitalariaFichajeDao().getPendingSyncFichajes();
        
        for(AltaHospitalariaFichaje f : fichajes){
            Map<String, String> query = new HashMap<String, String>();
            
            Integer id = f.getId();
            
            // The id parameter carries the discharge id, not the record's own id; the state and
            // time describe the clock event.
            query.put("id", String.valueOf(f.getIdAlta()));
            query.put("idUsuario", String.valueOf(f.getIdUsuario()));
            query.put("idEstado", String.valueOf(f.getIdEstado()));
            query.put("hora", String.valueOf(f.getHora()));            
            
            try {               
                String result = getJSON(context.getString(R.string.domain) + "/api/alta-hospitalaria", "POST", 10000, query);     
                                
                if(result.length() == 0){
                    return false;
                }                
                JSONArray rootArray = new JSONArray(result);
                
                for(int i = 0; i < rootArray.length(); i++) {
                    JSONObject row = rootArray.getJSONObject(i);
                    Integer idT = Integer.parseInt(row.getString("id"));
                    // The answer only serves as confirmation: for each returned element the record
                    // is marked synced and updated in place.
                    f.setSync(true);
                    appDb.AltaHospitalariaFichajeDao().updateData(f);
                }
                
            } catch (Exception e) {  
                e.printStackTrace();
                Log.i("api", "Error POST altas hospitalarias");
            }
        }                
        
        return true;
    }
    
    /**
     * Uploads high-risk clock records the same way as discharges: one request each, marked synced
     * on answer, with the id unchanged.
     */
    public boolean postAltoRiesgo(){
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        List<AltoRiesgoFichaje> fichajes = appDb.AltoRiesgoFichajeDao().getPendingSyncFichajes();
        
        for(AltoRiesgoFichaje f : fichajes){
            Map<String, String> query = new HashMap<String, String>();
            
            Integer id = f.getId();
            
            query.put("id", String.valueOf(f.getIdAlta()));
            query.put("idUsuario", String.valueOf(f.getIdUsuario()));
            query.put("idActividad", String.valueOf(f.getIdActividad()));
            // The record's fi and ff are sent under the names hi and hf.
            query.put("hi", String.valueOf(f.getFi()));
            query.put("hf", String.valueOf(f.getFf()));            
            
            try {               
                String result = getJSON(context.getString(R.string.domain) + "/api/alto-riesgo", "POST", 10000, query);     
                                
                if(result.length() == 0){
                    return false;
                }                
                JSONArray rootArray = new JSONArray(result);
                
                for(int i = 0; i < rootArray.length(); i++) {
                    JSONObject row = rootArray.getJSONObject(i);
                    Integer idT = Integer.parseInt(row.getString("id"));
                    f.setSync(true);
                    appDb.AltoRiesgoFichajeDao().updateData(f);
                }
                
            } catch (Exception e) {  
                e.printStackTrace();
                Log.i("api", "Error POST alto riesgo");
            }
        }                
        
        return true;
    }
    
    /**
     * Uploads pending operational incidents and moves each one to the id the server returns.
     */
    public boolean postIncidenciasOperativas(){
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        List<IncidenciaOperativa> incidencias = appDb.IncidenciaOperativaDao().getPendingSyncIncidenciasOperativas();
        
        for(IncidenciaOperativa i1 : incidencias){
            Map<String, String> query = new HashMap<String, String>();
            
            Integer id = i1.getId();
            
            if(id < 0) id = 0;
            
            query.put("id", String.valueOf(id));
            query.put("idUsuario", String.valueOf(i1.getIdUsuario()));
            query.put("idEdificio", String.valueOf(i1.getIdEdificio()));
            query.put("idTipo", String.valueOf(i1.getIdTipo()));
            // The incident's fecha goes out under the key hora, and String.valueOf on a null
            // message sends the text "null".
            query.put("hora", String.valueOf(i1.getFecha()));
            query.put("mensaje", String.valueOf(i1.getMensaje()));
            
            try {               
                String result = getJSON(context.getString(R.string.domain) + "/api/incidencia-operativa", "POST", 10000, query);     
                                
                if(result.length() == 0){
                    return false;
                }                
                
                JSONArray rootArray = new JSONArray(result);
                
                for(int i = 0; i < rootArray.length(); i++) {
                    JSONObject row = rootArray.getJSONObject(i);                    
                    
                    Integer idResult = Integer.parseInt(row.getString("id"));
                    // Delete then insert moves the incident to the server id with sync set. The
                    // next download finds it by that id and, since it is synced, lets the server
                    // overwrite it.
                    appDb.IncidenciaOperativaDao().deleteData(i1);
                    i1.setId(idResult);                        
                    i1.setSync(true);
                    appDb.IncidenciaOperativaDao().insertData(i1);                
                }
                
            } catch (Exception e) {  
                e.printStackTrace();
                Log.i("api", "Error POST incidencia operativa");
            }
        }        
        
        return true;
    }
    
    /**
     * Uploads pending personal procedures, replacing each local id with the server's, in the same
     * pattern as incidents.
     */
    public boolean postTramitesPersonales(){
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        List<TramitePersonal> tramites = appDb.TramitePersonalDao().getPendingSyncTramitesPersonales();
        
        for(TramitePersonal t : tramites){
            Map<String, String> query = new HashMap<String, String>();
            
            Integer id = t.getId();
            
            if(id < 0) id = 0;
            
            query.put("id", String.valueOf(id));
            query.put("idUsuario", String.valueOf(t.getIdUsuario()));
            query.put("idTipo", String.valueOf(t.getIdTipo()));
            // Both the creation date, sent as hora, and the fi/ff range are sent as their long
            // values in text form.
            query.put("hora", String.valueOf(t.getFecha()));
            query.put("fi", String.valueOf(t.getFi()));
            query.put("ff", String.valueOf(t.getFf()));
            query.put("mensaje", String.valueOf(t.getMensaje()));
            
            try {               
                String result = getJSON(context.getString(R.string.domain) + "/api/tramite-personal", "POST", 10000, query);     
                                
                if(result.length() == 0){
                    return false;
                }                
                
                JSONArray rootArray = new JSONArray(result);
                
                for(int i = 0; i < rootArray.length(); i++) {
                    JSONObject row = rootArray.getJSONObject(i);                    
                    
                    Integer idResult = Integer.parseInt(row.getString("id"));
                    appDb.TramitePersonalDao().deleteData(t);
                    t.setId(idResult);                        
                    t.setSync(true);
                    appDb.TramitePersonalDao().insertData(t);
                }
                
            } catch (Exception e) {  
                e.printStackTrace();
                Log.i("api", "Error POST trámite personal");
            }
        }                
        
        return true;
    }
    
    /**
     * Uploads pending orders with their product lines packed into one JSON string parameter, then
     * moves the order and its lines to the server's id.
     */
    public boolean postPedidos(){
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        List<Pedido> pedidos = appDb.PedidoDao().getPendingSyncPedidos();
        
        for(Pedido p : pedidos){
            Map<String, String> query = new HashMap<String, String>();
            
            Integer id = p.getId();
            
            if(id < 0) id = 0;
            
            query.put("id", String.valueOf(id));
            query.put("idUsuario", String.valueOf(p.getIdUsuario()));
            query.put("idEdificio", String.valueOf(p.getIdEdificio()));
            query.put("hora", String.valueOf(p.getFecha()));
            query.put("comentario", String.valueOf(p.getComentario()));
            // Lines are read by the order's local id before the request, since that id changes
            // once the server answers.
            List<PedidoProducto> productos = appDb.PedidoProductoDao().getProductosByPedido(p.getId());
            JSONArray productosJ = new JSONArray();
            
            for(PedidoProducto pp : productos){
                JSONObject pAux = new JSONObject();
                try {
                    pAux.put("id", String.valueOf(pp.getIdProducto()));
                    pAux.put("cantidad", String.valueOf(pp.getCantidad()));
                    productosJ.put(pAux);
                } catch (JSONException e) {
                    // A JSONException here is rethrown unchecked outside the request's try block.
                    // It ends postPedidos and, through postData, the rest of the upload chain.
                    throw new RuntimeException(e);
                }
            }            
            // The array becomes a string value inside the map. After getJSON turns the map into a
            // JSON object, the server receives productos as text such as
            // [{"id":"5","cantidad":"2"}] rather than as a nested array.
            query.put("productos", productosJ.toString());
            
            try {               
                String result = getJSON(context.getString(R.string.domain) + "/api/pedido", "POST", 10000, query);     
                                
                if(result.length() == 0){
                    return false;
                }                
                
                JSONArray rootArray = new JSONArray(result);
                
                for(int i = 0; i < rootArray.length(); i++) {
                    JSONObject row = rootArray.getJSONObject(i);                    
                    
                    Integer idResult = Integer.parseInt(row.getString("id"));
                    appDb.PedidoDao().deleteData(p);
                    p.setId(idResult);                        
                    p.setSync(true);
                    appDb.PedidoDao().insertData(p);
                    
                    // Every line of the order is repointed to the server's order id so it stays
                    // attached to the reinserted order.
                    for(PedidoProducto pp : productos){
                        pp.setIdPedido(idResult);
                        appDb.PedidoProductoDao().updateData(pp);        
                    }
                }
                
            } catch (Exception e) {  
                e.printStackTrace();
                Log.i("api", "Error POST trámite personal");
            }
        }                
        
        return true;
    }
    
    /**
     * Uploads floors whose selection is pending, sending only the id and the selected flag.
     */
    public boolean postPlantas(){
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        List<Planta> plantas = appDb.PlantaDao().getPendingSyncPlantas();
        Log.i("api", "Hay " + plantas.size() + " plantas pendientes de subir");
        for(Planta p : plantas){
            Map<String, String> query = new HashMap<String, String>();
            
            Integer id = p.getId();
            
            if(id < 0) id = 0;
            
            query.put("id", String.valueOf(id));
            // The selected value goes out as "true" or "false" text.
            query.put("selected", String.valueOf(p.isSelected()));           
            
            try {               
                String result = getJSON(context.getString(R.string.domain) + "/api/usuario/planta", "POST", 10000, query);     
                                
                Log.i("POST plantas", result.toString());
                if(result.length() == 0){
                    return false;
                }                
                
                JSONArray rootArray = new JSONArray(result);
                
                for(int i = 0; i < rootArray.length(); i++) {
                    JSONObject row = rootArray.getJSONObject(i);                    
                    
                    Integer idResult = Integer.parseInt(row.getString("id"));                    
                    // The floor keeps its id; only the sync flag is set once the server answers.
                    p.setSync(true);
                    appDb.PlantaDao().updateData(p);
                }
                
            } catch (Exception e) {  
                e.printStackTrace();
                Log.i("api", "Error POST planta");
            }
        }                
        
        return true;
    }
    
    /**
     * Uploads zone selections exactly as postPlantas does for floors, against the zone endpoint.
     */
    public boolean postZonas(){
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        List<Zona> zonas = appDb.ZonaDao().getPendingSyncZonas();
        Log.i("api", "Hay " + zonas.size() + " zonas pendientes de subir");
        for(Zona z : zonas){
            Map<String, String> query = new HashMap<String, String>();
            
            Integer id = z.getId();
            
            if(id < 0) id = 0;
            
            query.put("id", String.valueOf(id));
            query.put("selected", String.valueOf(z.isSelected()));           
            
            try {               
                String result = getJSON(context.getString(R.string.domain) + "/api/usuario/zona", "POST", 10000, query);     
                                
                if(result.length() == 0){
                    return false;
                }                
                
                JSONArray rootArray = new JSONArray(result);
                
                for(int i = 0; i < rootArray.length(); i++) {
                    JSONObject row = rootArray.getJSONObject(i);                    
                    
                    Integer idResult = Integer.parseInt(row.getString("id"));                    
                    z.setSync(true);
                    appDb.ZonaDao().updateData(z);
                }
                
            } catch (Exception e) {  
                e.printStackTrace();
                Log.i("api", "Error POST zona");
            }
        }                
        
        return true;
    }
    
    /**
     * Uploads service request clock records, each identified by the request id and carrying state,
     * time and comment.
     */
    public boolean postPeticionesServicio(){
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        List<PeticionServicioFichaje> peticionesFichaje = appDb.PeticionSevicioFichajeDao().getPendingSyncFichajes();
        
        for(PeticionServicioFichaje p1 : peticionesFichaje){
            Map<String, String> query = new HashMap<String, String>();
            
            Integer id = p1.getId();
                        
            query.put("id", String.valueOf(p1.getIdPeticion()));
            query.put("idUsuario", String.valueOf(p1.getIdUsuario()));
            query.put("idEstado", String.valueOf(p1.getIdEstado()));
            query.put("hora", String.valueOf(p1.getHora()));
            // A null comment is sent as the text "null", since String.valueOf turns a null object
            // into that word.
            query.put("comentario", String.valueOf(p1.getComentario()));
                        
            try {               
                String result = getJSON(context.getString(R.string.domain) + "/api/peticion-servicio", "POST", 10000, query);     
                                
                if(result.length() == 0){
                    return false;
                }                
                
                JSONArray rootArray = new JSONArray(result);
                
                for(int i = 0; i < rootArray.length(); i++) {
                    JSONObject row = rootArray.getJSONObject(i);                    
                    
                    Integer idResult = Integer.parseInt(row.getString("id"));
                    // Marked synced in place; the record keeps its local id.
                    p1.setSync(true);
                    appDb.PeticionSevicioFichajeDao().updateData(p1);
                }
                
            } catch (Exception e) {  
                e.printStackTrace();
                Log.i("api", "Error POST peticiones servicio");
            }
        }        
        
        return true;
    }
    
    /**
     * Uploads service request photos with their image bytes encoded as Base64 text, then stores
     * each photo under the server's id.
     */
    public boolean postPeticionesServicioFotos(){
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        List<PeticionServicioFoto> fotos = appDb.PeticionServicioFotoDao().getPendingSyncFotos();
        Log.i("api", "Hay " + String.valueOf(fotos.size()) + " fotos pendientes de subir.");
        for(PeticionServicioFoto p : fotos){
            Map<String, String> query = new HashMap<String, String>();
            
            Integer id = p.getId();
            
            query.put("id", String.valueOf(p.getIdPeticion()));
            query.put("idUsuario", String.valueOf(p.getIdUsuario()));
            query.put("idEstado", String.valueOf(p.getIdEstado()));
            query.put("hora", String.valueOf(p.getHora()));
            byte[] imagen = p.getImagen();
            // Base64.DEFAULT inserts line breaks into long output. The text is then carried as one
            // JSON string value and URL-encoded again by getJSON.
            String encodedImagen = Base64.encodeToString(imagen, Base64.DEFAULT);
            query.put("imagen", String.valueOf(encodedImagen));
            try {               
                String result = getJSON(context.getString(R.string.domain) + "/api/peticion-servicio/foto", "POST", 10000, query);     
                                
                if(result.length() == 0){
                    return false;
                }                
                JSONArray rootArray = new JSONArray(result);
                
                for(int i = 0; i < rootArray.length(); i++) {
                    JSONObject row = rootArray.getJSONObject(i);
                    
                    Integer idResult = Integer.parseInt(row.getString("id"));
                    // Delete and reinsert moves the photo to the server's id with sync set,
                    // keeping its bytes.
                    appDb.PeticionServicioFotoDao().deleteData(p);
                    p.setSync(true);
                    p.setId(idResult);
                    appDb.PeticionServicioFotoDao().insertData(p);
                }
                
            } catch (Exception e) {  
                e.printStackTrace();
                Log.i("api", "Error POST peticiones servicio fotos");
            }
        }        
        
        return true;
    }
    
    /**
     * Uploads work entry photos. The id sent is the work entry's, which postTareas has already
     * moved to the server's id for entries it uploaded.
     */
    public boolean postTrabajosFotos(){
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy); 
        
        List<TrabajoFoto> fotos = appDb.TrabajoFotoDao().getPendingSyncFotos();
        Log.i("api", "Hay " + String.valueOf(fotos.size()) + " fotos pendientes de subir.");
        for(TrabajoFoto p : fotos){
            Map<String, String> query = new HashMap<String, String>();
            
            Integer id = p.getId();
            
            // If the work entry was not uploaded yet, this is still its local id, because
            // postTareas only rewrites photos of entries whose clock records got an answer.
            query.put("id", String.valueOf(p.getIdTrabajo()));
            query.put("idUsuario", String.valueOf(p.getIdUsuario()));
            query.put("idEstado", String.valueOf(p.getIdEstado()));
            query.put("hora", String.valueOf(p.getHora()));
            byte[] imagen = p.getImagen();
            String encodedImagen = Base64.encodeToString(imagen, Base64.DEFAULT);
            query.put("imagen", String.valueOf(encodedImagen));
            
            try {               
                String result = getJSON(context.getString(R.string.domain) + "/api/trabajo/foto", "POST", 10000, query);     
                                
                if(result.length() == 0){
                    return false;
                }                
                
                JSONArray rootArray = new JSONArray(result);
                for(int i = 0; i < rootArray.length(); i++) {
                    JSONObject row = rootArray.getJSONObject(i);
                    Integer idResult = Integer.parseInt(row.getString("id"));
                                        
                    // As for request photos, the row is reinserted under the server's id with sync
                    // set.
                    appDb.TrabajoFotoDao().deleteData(p);
                    p.setSync(true);
                    p.setId(idResult);
                    appDb.TrabajoFotoDao().insertData(p);
                }
                
            } catch (Exception e) {  
                e.printStackTrace();
                Log.i("api", "Error POST trabajos fotos");
            }
        }        
        
        return true;
    }
    
    /**
     * Binds the context and database itself, so it works on a fresh instance, and posts to the tcu
     * endpoint with no parameters. Returns false only on a 401; the answer's data is not used.
     */
    public boolean postTCU(Context context){
        this.context = context;
        appDb = BradedexDatabase.getInstance(context);
        
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
        StrictMode.setThreadPolicy(policy);
        
        // With an empty map getJSON takes its no-body branch, so this POST carries only the
        // Authorization header.
        Map<String, String> query = new HashMap<String, String>();
            
        try {               
            String result = getJSON(context.getString(R.string.domain) + "/api/tcu", "POST", 10000, query);     

            if(result.length() == 0){
                return false;
            }

        } catch (Exception e) {  
            e.printStackTrace();
            Log.i("api", "Error POST TCU");
        }                       
        
        return true;
    }
    
    /**
     * Envía la petición cifrada a la API y renueva el token con la respuesta.
     * Devuelve los datos recibidos, "" si la sesión ha caducado (401) o "[]" en cualquier otro caso.
     */
    public String getJSON(String urlApi, String mode, int timeout, Map<String, String> args) {
        // Only one request runs at a time across all callers sharing the database, because the
        // pending flag lives in the stored user row rather than in this object.
        HttpURLConnection con = null;
        int responseCode;
                
        // Stays "[]" unless a 200/201 answer parses or a 401 sets it to "". Callers can therefore
        // parse it as an empty array in every other case.
        String out = "[]";
        
        Log.i("api", urlApi); 
        
        try {
            UserData u = appDb.UserDataDao().getData();
            
            // A request already marked pending makes this call return "[]" without contacting the
            // server; callers see an empty array and treat it as nothing to do.
            if(u.isPendingRequest()){
                return "[]";
            }
            
            URL url = new URL(urlApi);
            
            con = (HttpURLConnection) url.openConnection();
            // The token read here is the one saved from the previous successful answer, since each
            // answer rotates it.
            con.setRequestProperty("Authorization", "Bearer " + appDb.UserDataDao().getData().getToken());
            con.setRequestMethod(mode);            
            con.setConnectTimeout(timeout);
            con.setReadTimeout(timeout);   
            
            if(args.size() > 0){
                StringJoiner sj = new StringJoiner("&");
                for(Map.Entry<String, String> entry : args.entrySet()) 
                    sj.add(URLEncoder.encode(entry.getKey(), "UTF-8") + "=" + URLEncoder.encode(entry.getValue(), "UTF-8"));

                // Every value in the map is a string, so the JSON object holds only string fields,
                // for example {"id":"0","selected":"true"}.
                JSONObject jObj = new JSONObject(args);

                // AES256.encrypt receives the JSON text with the stored private key and iv, both
                // of which are replaced after each successful answer.
                String encrypted = AES256.encrypt(jObj.toString(), appDb.UserDataDao().getData().getPrivateKey(), appDb.UserDataDao().getData().getIv());                
                
                // The body is a single form field, data, holding the URL-encoded result. Its
                // length is taken from the UTF-8 bytes so Content-Length matches exactly what is
                // written.
                byte[] out2 = ("data=" + URLEncoder.encode(encrypted, "UTF-8")).getBytes(StandardCharsets.UTF_8);
                int length = out2.length;                
                
                con.setRequestProperty("Content-Type" , "application/x-www-form-urlencoded");
                con.setRequestProperty("charset", "utf-8");
                con.setRequestProperty("Content-Length" , Integer.toString(length));
                con.setUseCaches(false);
                con.setDoOutput(true);
                // Fixed-length streaming sends the body without buffering it and expects exactly
                // that many bytes on the stream.
                con.setFixedLengthStreamingMode(length);         

                // The stream is closed by try-with-resources before the response is requested.
                try(OutputStream os2 = con.getOutputStream()){
                    os2.write(out2);
                } 
                                
                // The flag is saved before waiting for the answer and is cleared in every status
                // branch and catch below, so it stays set only while the request is outstanding.
                u.setPendingRequest(true);
                appDb.UserDataDao().updateData(u);
                con.connect();
            }else{
                // Without parameters no body is written; the request goes out when getResponseCode
                // is called.
                con.setRequestProperty("Content-length", "0");
                con.setUseCaches(false);
                con.setAllowUserInteraction(false);
                                
                u.setPendingRequest(true);
                appDb.UserDataDao().updateData(u);
                con.connect();
            }            
            
            // getResponseCode sends the request if it was not sent yet and waits, up to the read
            // timeout, for the status line.
            responseCode = con.getResponseCode();
            
            Log.i("api", String.valueOf(con.getResponseCode()));

            // Only 200 and 201 are read; the answer is expected to be encrypted JSON with token
            // and data fields.
            if(responseCode == HttpURLConnection.HTTP_OK || responseCode == 201) {         
                
                BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
                String inputLine;
                StringBuilder response = new StringBuilder();
                
                // Each line is appended with a trailing newline, so the text passed to decrypt
                // ends with "\n".
                while ((inputLine = in.readLine()) != null)
                    response.append(inputLine).append("\n");
                
                in.close();
                
                // If decrypt returns null, requireNonNull throws a NullPointerException. The
                // generic catch turns it into the "[]" result with the flag cleared.
                JSONObject jObj = new JSONObject(Objects.requireNonNull(AES256.decrypt(response.toString(), appDb.UserDataDao().getData().getPrivateKey(), appDb.UserDataDao().getData().getIv())));
                
                // The new token holds three dot-separated parts: session token, private key and
                // iv. For example, "abc.def.ghi" stores "abc", "def" and "ghi". Fewer than three
                // parts throws ArrayIndexOutOfBoundsException, and the generic catch then clears
                // the flag.
                String[] newToken = jObj.getString("token").split("\\.");
                
                // Re-read so the update applies to the row as currently stored, not the copy read
                // before the request.
                u = appDb.UserDataDao().getData();
                
                u.setToken(newToken[0]);
                u.setPrivateKey(newToken[1]); 
                u.setIv(newToken[2]);                 
                
                u.setPendingRequest(false);
                appDb.UserDataDao().updateData(u);
                
                // data holds the payload as a string; callers parse it as an array or an object
                // depending on the endpoint.
                out = jObj.getString("data");
            }else if(responseCode == 401){                                         
                // A 401 wipes token, key and iv, so later entry points stop at their empty-token
                // check until login stores new ones.
                u = appDb.UserDataDao().getData();
                
                u.setToken("");
                u.setPrivateKey("");
                u.setIv("");
                u.setPendingRequest(false);
                                
                appDb.UserDataDao().updateData(u);

                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a context that is not
                // an activity, such as a service. LoginActivity receives the extra api set to 401.
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("api", 401);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | 
                      Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // "" is the one value callers turn into false.
                out = "";
            }else{
                // Any other status, including 500, only clears the pending flag and leaves out as
                // "[]".
                if(responseCode == 500){
                    Log.i("api", "ERROR");
                }
                u.setPendingRequest(false);
                appDb.UserDataDao().updateData(u);
            }
        } catch (IOException ex) {
            // A timeout, refused connection or read error lands here. The flag is cleared from a
            // fresh read of the row and "[]" is returned.
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
            UserData u = appDb.UserDataDao().getData();            
            u.setPendingRequest(false);            
            appDb.UserDataDao().updateData(u);
        } catch (JSONException ex) {            
            // Parse failures of the decrypted answer, such as a missing token or data key, clear
            // the flag the same way.
            UserData u = appDb.UserDataDao().getData();            
            u.setPendingRequest(false);                
            appDb.UserDataDao().updateData(u);
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            // Any other failure, including a null decrypt result or a short token, also clears the
            // flag so the next call is not refused as busy.
            UserData u = appDb.UserDataDao().getData();            
            u.setPendingRequest(false);                
            appDb.UserDataDao().updateData(u);
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {                
                if (con!=null){
                    // Runs for every outcome, including the early "[]" return, where con is still
                    // null and nothing is disconnected.
                    con.disconnect();
                }
            }catch (Exception ex){
                Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
            }            
        }
        
        return out;
    }    
}
