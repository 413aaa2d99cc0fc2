package com.app.conavisupervision.Datos;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class CsOperacionesLocales {

	// Adds newly needed columns to the local database tables; a column that already exists makes its ALTER fail and is skipped.
	public void nuevas_columnas_obs(Context c) {
		// Every ALTER has its own catch, so this outer try only guards building the helper,
		// opening the database and closing it. If opening fails, the method returns quietly with
		// no column added and nothing logged.
		try{
			CsBdLocal bdlocal = new CsBdLocal(c, "prod_pnv", null, 1);
			SQLiteDatabase m = bdlocal.getWritableDatabase();
			
			// Each column gets its own try, so an existing column (SQLite rejects a duplicate
			// column name) or a missing table affects only this one statement. The method can
			// therefore be called on every start, and a rerun changes nothing. Both outcomes are
			// logged at error level, so a routine rerun writes one "existe" entry per column.
			try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN imgFachadaO Text;");  	Log.e("Se crean imgFachadaO","si"); }catch(Exception e){ Log.e("existe imgFachadaO","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN imgBano Text;");  			Log.e("Se crean imgBano","si"); }catch(Exception e){ Log.e("existe imgBano","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN imgRecamara Text;");    	Log.e("Se crean imgRecamara","si"); }catch(Exception e){ Log.e("existe imgRecamara","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN imgSala Text;");    		Log.e("Se crean imgSala","si"); }catch(Exception e){ Log.e("existe imgSala","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN txtFachadaO Text;");    	Log.e("Se crean txtFachadaO","si"); }catch(Exception e){ Log.e("existe txtFachadaO","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN txtBano Text;");    		Log.e("Se crean txtBano","si"); }catch(Exception e){ Log.e("existe txtBano","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN txtRecamara Text;");    	Log.e("Se crean txtRecamara","si"); }catch(Exception e){ Log.e("existe txtRecamara","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN txtSala Text;");    		Log.e("Se crean txtSala","si"); }catch(Exception e){ Log.e("existe txtSala","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN chkAgua Text;");    		Log.e("Se crean chkAgua","si"); }catch(Exception e){ Log.e("existe chkAgua","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN chkSanitarias Text;");  	Log.e("Se crean chkSanitarias","si"); }catch(Exception e){ Log.e("existe chkSanitarias","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN chkEnergia Text;");    	Log.e("Se crean chkEnergia","si"); }catch(Exception e){ Log.e("existe chkEnergia","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN chkCalefaccion Text;");    Log.e("Se crean chkCalefaccion","si"); }catch(Exception e){ Log.e("existe chkCalefaccion","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN chkAlumbrado Text;");    	Log.e("Se crean chkAlumbrado","si"); }catch(Exception e){ Log.e("existe chkAlumbrado","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN chkAlimentos Text;");    	Log.e("Se crean chkAlimentos","si"); }catch(Exception e){ Log.e("existe chkAlimentos","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN chkResiduos Text;");    	Log.e("Se crean chkResiduos","si"); }catch(Exception e){ Log.e("existe chkResiduos","si"); }
		    
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN cmbTipoAdquisicion Text;");   Log.e("Se crean cmbTipoAdquisicion","si"); }catch(Exception e){ Log.e("existe chkResiduos","cmbTipoAdquisicioni"); }
		    
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN chkFueraZona Text;");    	Log.e("Se crean chkFueraZona","si"); }catch(Exception e){ Log.e("existe chkFueraZonas","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN chkLotificado Text;");		Log.e("Se crean chkLotificado","si"); }catch(Exception e){ Log.e("existe chkLotificado","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_avu ADD COLUMN txtRazonServ Text;");  	Log.e("Se crean txtRazonServ","si"); }catch(Exception e){ Log.e("existe txtRazonServs","si"); }
		    
		    try{ m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN cboChabitabilidad Text;"); Log.e("Se crean cboChabitabilidad","si"); }catch(Exception e){ Log.e("existe cboChabitabilidad","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN lblLat Text;"); Log.e("Se crean lblLat","si"); }catch(Exception e){ Log.e("existe lblLat","si"); }
		    try{ m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN lblLon Text;"); Log.e("Se crean lblLon","si"); }catch(Exception e){ Log.e("existe lblLon","si"); }
		    
		    
		    // All sixteen statements share one try, so the first ALTER that throws skips every
		    // later one in this block. On a database that already has imgPreliminares1, none of
		    // the others is attempted. A column in this group is only created when every column
		    // listed before it in the group was also new in that run.
		    try{ 
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgPreliminares1 Text;"); 
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgDemoliciones1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgEstructura1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgHidraulica1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgSanitaria1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgElectrica1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgGas1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgPintura1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgLambrines1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgAplanado1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgCanceleria1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgCarpinteria1 Text;");   
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgImpermeabilizante1 Text;");
		    	// The unicode escapes put accented letters into these column names. Any query that
		    	// reads or writes these columns has to use the identical characters.
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgCimentaci\u00f3n1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgEcot\u00e9cnias1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_verificacion ADD COLUMN imgSustentabilidad1 Text;");
		    }catch(Exception e){} 
		    

			// Separate tries keep the four CISCaptura columns independent, so one that already
			// exists does not stop the others.
			try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN Reforzamiento Text;");}catch(Exception t){}
			try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN Accesibilidad Text;");}catch(Exception t){}
			try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN Sustentabilidad Text;");}catch(Exception t){}
			try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN Obra_preventiva Text;");}catch(Exception t){}
			 
			// These four share one try. obs2 to obs4 are only added in a run where obs1 is added
			// too, because a duplicate obs1 throws and skips them.
			try{ 
				m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN obs1 Text;");
				m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN obs2 Text;");
				m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN obs3 Text;");
				m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN obs4 Text;");
			}catch(Exception e){}
			
			// These twenty statements share one try. When any of them throws, the ones after it in
			// this block are not run; on the next call the earlier ones now exist and throw first,
			// so the later ones are again not reached.
			try{
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Aplico_obra_preventiva Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN OAplico_obra_preventiva Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Ejecuto_obra_preventiva Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Oejecuto_obra_preventiva Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Foto_obra_preventiva Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Aplico_demolicion_total_de_vivienda Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN OAplico_demolicion_total_de_vivienda Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Ejecuto_demolicion_total_de_vivienda Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Oejecuto_demolicion_total_de_vivienda Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Foto_demolicion_total_de_vivienda Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Aplico_desmantelamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN OAplico_desmantelamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Ejecuto_desmantelamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Oejecuto_desmantelamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Foto_desmantelamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Aplico_estudios_y_dictamenes Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN OAplico_estudios_y_dictamenes Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Ejecuto_estudios_y_dictamenes Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Oejecuto_estudios_y_dictamenes Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN Foto_estudios_y_dictamenes Text;");
		   }catch(Exception t){}
		
		   
		   
		   try{ 
				m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN obs1 Text;");
				m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN obs2 Text;");
				m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN obs3 Text;");
				m.execSQL("ALTER TABLE sgmtf_proyecto_ri ADD COLUMN obs4 Text;");
			}catch(Exception e){}
			
		    try{ 
		    	m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN obs1 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN obs2 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN obs3 Text;");
		    	m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN obs4 Text;");
		    }catch(Exception t){}
		    // A one-statement block, so it behaves like the per-column tries above.
		    try{ 
		    	m.execSQL("ALTER TABLE pev_faltantes ADD COLUMN tipo_apoyo_conavi Text;");
		    }catch(Exception t){} 
		    
		    // These statements have no trailing semicolon. execSQL runs a single statement, so
		    // they behave the same as the ones that end in one. All nineteen share one try, so a
		    // failure skips the rest of this block.
		    try{ 
		    	m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Pintura Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Puertas Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Impermeabilizacion Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN electrica Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN hidraulica Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Ecotecnias Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Fosa Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Exteriores Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Techo Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Muros Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Firme Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Cuarto Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Bano Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Cocina Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Estructurales Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Terminacion Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Cuenta_ayude_trabajos Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Beneficiario_aporto Text");
				m.execSQL("ALTER TABLE pev_solventa ADD COLUMN Cantidad_aporto Text");
		    }catch(Exception t){} 
		    
		    // Fifteen columns in one try, with the same skipping rule. The same fifteen names are
		    // added to sgmtf_proyecto_sos further down from a separate list, so a rename has to be
		    // made in both places.
		    try{
		    	m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Aplico_reforzamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN OAplico_reforzamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Ejecuto_reforzamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Oejecuto_reforzamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Foto_reforzamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Aplico_espacio_auxiliar Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN OAplico_espacio_auxiliar Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Ejecuto_espacio_auxiliar Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Oejecuto_espacio_auxiliar Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Foto_espacio_auxiliar Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Aplico_suministro_y_acarreo Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN OAplico_suministro_y_acarreo Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Ejecuto_suministro_y_acarreo Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Oejecuto_suministro_y_acarreo Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_so ADD COLUMN Foto_suministro_y_acarreo Text;");
		    }catch(Exception t){}
			
		    try{ 
		    	m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN obs1 Text;"); 
				m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN obs2 Text;");
				m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN obs3 Text;");
				m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN obs4 Text;");
			}catch(Exception pp){} 
			
		    // One try for fifteen sgmtf_proyecto_to columns, so a failure part way leaves the rest
		    // of this block unadded.
		    try{  
		    	 m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Aplico_accesibilidad Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN OAplico_accesibilidad Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Ejecuto_accesibilidad Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Oejecuto_accesibilidad Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Foto_accesibilidad Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Aplico_sustentabilidad Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN OAplico_sustentabilidad Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Ejecuto_sustentabilidad Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Oejecuto_sustentabilidad Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Foto_sustentabilidad Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Aplico_espacio_auxiliar_t Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN OAplico_espacio_auxiliar_t Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Ejecuto_espacio_auxiliar_t Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Oejecuto_espacio_auxiliar_t Text;");
			     m.execSQL("ALTER TABLE sgmtf_proyecto_to ADD COLUMN Foto_espacio_auxiliar_t Text;"); 
			}catch(Exception pp){} 
			  
					    
			try{ 
				// These columns are declared without a type, so SQLite gives them no type affinity
				// and stores each value with the type it was bound as. The same holds for every
				// typeless column added below (rfc_sup, lat, lon, the Pct and Obs columns,
				// rfc_ps_real, nombre_ps_real, fecha_descarga).
				m.execSQL("ALTER TABLE sgmtf_proyecto_ic ADD COLUMN obs1;"); 
				m.execSQL("ALTER TABLE sgmtf_proyecto_ic ADD COLUMN obs2;");
				m.execSQL("ALTER TABLE sgmtf_proyecto_ic ADD COLUMN obs3;");
				m.execSQL("ALTER TABLE sgmtf_proyecto_ic ADD COLUMN obs4;");
			}catch(Exception pp){} 
			
			// A single column in its own try, typeless like the block above.
			try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN rfc_sup;");
			}catch(Exception dq){}
		    
		    try{	
		    	// lat and lon share a try here, so lon is only added in a run where lat is also
		    	// new. In sgmtf_hallazgos below they get separate tries and are added
		    	// independently.
		    	m.execSQL("ALTER TABLE sgmtf_hallazgos_res ADD COLUMN lat;"); 
		    	m.execSQL("ALTER TABLE sgmtf_hallazgos_res ADD COLUMN lon;");
		    }catch(Exception dp){}
		    
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN lon;");	}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN lat;");	}catch(Exception dp){}

		    // Each percentage column has its own try, so the eight are added independently of one
		    // another and of the Obs columns below.
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN PctPre;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN PctDem;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN PctEst;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN PctIns;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN PctAcb;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN PctCim;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN PctEco;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN PctSus;");}catch(Exception dp){}

		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN ObsPre;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN ObsDem;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN ObsEst;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN ObsIns;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN ObsAcb;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN ObsCim;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN ObsEco;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_hallazgos ADD COLUMN ObsSus;");}catch(Exception dp){}		    
		    

		    // Separate tries, so each of the three CISCaptura columns is added independently.
		    try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN rfc_ps_real;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN nombre_ps_real;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN fecha_descarga;");}catch(Exception dp){}
		    

		    // Per-column tries for sgmtf_proyecto_sos, so each pct_txt column is added even when
		    // others in this list already exist.
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_instalacion Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_acabados Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_cimentacion Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_preeliminar Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_demolicion Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_Estructura Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_ecotecnia Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_reforzamiento Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_accesibilidad Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_sustentabilidad Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN pct_txt_obra_preventiva Text;");}catch(Exception dp){}    
		    
		    // The same per-column rule applies to these eight sgmtf_proyecto_sos columns.
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN txt_Calidad Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN txt_Avance Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN requiere_Atencion Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Obs_Atencion Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN txt_Agua Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN txt_Drenaje Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN txt_Energia Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN txt_Ecotecnias Text;");}catch(Exception dp){}
		    

		    // Unlike the lines just above, these fifteen sgmtf_proyecto_sos columns share one try.
		    // A failure stops the rest of the block.
		    try{	
		    	m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Aplico_reforzamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN OAplico_reforzamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Ejecuto_reforzamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Oejecuto_reforzamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Foto_reforzamiento Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Aplico_espacio_auxiliar Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN OAplico_espacio_auxiliar Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Ejecuto_espacio_auxiliar Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Oejecuto_espacio_auxiliar Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Foto_espacio_auxiliar Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Aplico_suministro_y_acarreo Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN OAplico_suministro_y_acarreo Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Ejecuto_suministro_y_acarreo Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Oejecuto_suministro_y_acarreo Text;");
		        m.execSQL("ALTER TABLE sgmtf_proyecto_sos ADD COLUMN Foto_suministro_y_acarreo Text;");		        
		    }catch(Exception t){}		    

		    // The CISCaptura amount columns each get their own try. The extra space before Text on
		    // the second one has no effect on the SQL.
		    try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN txt_monto_demolicion_total_de_vivienda Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN txt_monto_desmantelamiento  Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN txt_monto_estudios_y_dictamenes Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN txt_monto_espacio_auxiliar Text;");}catch(Exception dp){}
		    try{m.execSQL("ALTER TABLE CISCaptura ADD COLUMN txt_monto_suministro_y_acarreo Text;");}catch(Exception dp){}		    

		    
		    // A single CISCaptura column in its own try.
		    try{ m.execSQL("ALTER TABLE CISCaptura ADD COLUMN cve_bajal Text;");}catch(Exception dp){}

		    
			// The same column name goes to two different tables in separate tries, so a database
			// that lacks one of the tables still gets the column in the other.
			try{m.execSQL("ALTER TABLE svida_dvyr ADD COLUMN cmbCuartoMu Text;");  	Log.e("Se crean cmbCuartoMu","si cmbCuartoMu"); }catch(Exception e){ Log.e("existe cmbCuartoMu","existe cmbCuartoMu"); }
			try{m.execSQL("ALTER TABLE pmv_captura_c1_25 ADD COLUMN cmbCuartoMu Text;");  	Log.e("Se crean cmbCuartoMu","si cmbCuartoMu"); }catch(Exception e){ Log.e("existe cmbCuartoMu","existe cmbCuartoMu"); }

		    
		    
		    // This close is reached whenever opening succeeded, because every statement above
		    // catches its own exception. If getWritableDatabase throws, the outer catch takes over
		    // and no handle exists to close.
		    m.close();
		    
		    
		}catch(Exception e){ }		
		
	}
    
}
