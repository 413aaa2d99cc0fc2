/*
 * Main screen shown after sign-in: a navigation drawer whose options depend on the signed-in
 * user's profile, plus a logout confirmation. onCreate builds the shared logout dialog, puts the
 * stored user name in the drawer header, wires the drawer and action bar to the navigation
 * controller, shows menu items according to the profile code, then asks for storage read
 * permission. The same dialog opens from the floating button and from the image in the options
 * menu; confirming it calls Cerrar, which returns to the Session screen. onSupportNavigateUp
 * reuses the configuration built in onCreate, so onCreate must run first.
 */
package com.app.conavisupervision.Presentacion;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.app.conavisupervision.Logica.CsPrefUsuario;
import com.app.conavisupervision.Presentacion.ui.Sesion.Session;
import com.app.conavisupervision.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Activity that hosts the navigation fragments. Its menu visibility is fixed once in onCreate from
 * the profile code read at that moment, so a profile change only shows once the activity is
 * created again.
 */
public class Draw extends AppCompatActivity {

    /**
     * Built in onCreate and read again in onSupportNavigateUp, so both use the same set of
     * top-level destinations.
     */
    private AppBarConfiguration mAppBarConfiguration;
    /**
     * Builder for the logout dialog, created once in onCreate and shown from two click handlers.
     * Each show() call builds and displays a new dialog from the same settings.
     */
    AlertDialog.Builder dg_SC;
    private static final int OK_MENU_ITEM = Menu.FIRST + 0;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult matches on it to tell
     * this request apart from others sent to the activity.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    CsPrefUsuario Sesion = new CsPrefUsuario();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the layout is set and views are looked up.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, otherwise those lookups find
        // nothing.
        setContentView(R.layout.activity_draw);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The floating button is used only to open the logout dialog.
        FloatingActionButton fab = (FloatingActionButton)findViewById(R.id.fab);

        //
        // Creacion de Dialog para El cierre de Session
        //
        dg_SC = new AlertDialog.Builder(this);
        dg_SC.setTitle("Cerrar Sesión");
        dg_SC.setMessage("¿Está seguro que desea cerrar la sesión existente?");
        // Not cancelable, so touching outside or pressing back does not close the dialog; the user
        // must pick Si or No.
        dg_SC.setCancelable(false);
        dg_SC.setPositiveButton("Si",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming goes straight to Cerrar, which ends this activity.
                        Cerrar();
                    }
                });

        dg_SC.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dialog buttons dismiss the dialog on their own, so the No handler needs
                        // no code to close it.
                        cancelar();
                    }
                });

        //
        // Implementacion del Evento de Header Usuario activo
        //
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Index 0 is the first header view of the drawer, which holds the label for the active
        // user.
        View headerView = navigationView.getHeaderView(0);
        TextView lblUsuario = headerView.findViewById(R.id.lblUsuario);
        CsPrefUsuario usuario = new CsPrefUsuario();
        // The user name is read once from stored preferences through CsPrefUsuario and does not
        // refresh while the activity stays open.
        lblUsuario.setText(usuario.ObtenerUsr(getApplicationContext()));
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the builder made earlier in onCreate, so the listener must be set after the
                // dialog is configured.
                dg_SC.show();
            }
        });


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Same view id as navigationView, so this is the same drawer view looked up a second time.
        NavigationView navigationView1 = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_captura_cis,
                R.id.nav_home,
                R.id.nav_cedula,
                R.id.nav_sincroniza,
                R.id.nav_captura_pev_c1,
                R.id.nav_verificacion,
                R.id.nav_captura_pev,
                R.id.nav_captura_pev_c3,
                R.id.nav_pev_solventacion,
                R.id.nav_inf_pev,
                R.id.nav_captura_io,
                R.id.nav_captura,
                R.id.nav_reporte,
                R.id.nav_config,
                R.id.nav_resync,
                R.id.nav_adm,
                R.id.nav_rp,
                R.id.nav_bnf,
                R.id.nav_seguimiento,
                R.id.nav_Rsegimiento,
                R.id.nav_Log,
                R.id.nav_sPendiente,
                R.id.nav_supervision,
                R.id.nav_hallazgos,
                R.id.nav_usr,
                R.id.nav_captura_pev_c2_sr,
                R.id.nav_pev_acompanamiento,
                R.id.nav_avu,
                R.id.nav_pmv_c1,
                R.id.nav_pmv_entrega_c2,
                R.id.nav_pmv_acompanamiento,
                R.id.nav_pmv_acompanamiento,
                R.id.nav_svida_dvyr,
                R.id.nav_pmv_c1_25,
                R.id.nav_captacion)
                .setDrawerLayout(drawer)
                .build();
        // Needs the content view already set, because the controller is found through the
        // nav_host_fragment view in the layout.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // For destinations in the top-level set, the action bar shows the drawer icon instead of
        // an Up arrow, and the title follows the current destination.
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        // Tapping a drawer item navigates to the destination with the same id and highlights the
        // current one.
        NavigationUI.setupWithNavController(navigationView1, navController);
        // This item is made visible before the profile check, so every profile, including unknown
        // ones, sees it.
        navigationView1.getMenu().findItem(R.id.nav_cnfg).setVisible(true);

            // Profile codes are compared with equals, so the match is exact and case-sensitive; a
            // value such as "rw" matches no branch and only the items shown before this point stay
            // visible. RW shows the widest supervision set, including nav_rp and nav_usr.
            if(CsPrefUsuario.ObtenerPr(getApplicationContext()).equals("RW") ) {
                navigationView1.getMenu().findItem(R.id.nav_rp).setVisible(true);
                navigationView1.getMenu().findItem(R.id.nav_usr).setVisible(true);
                // The verification item gets a new title before it is shown; PS sets the same
                // title below.
                navigationView1.getMenu().findItem(R.id.nav_verificacion).setTitle("Verificación de supervisión");

                navigationView1.getMenu().findItem(R.id.nav_verificacion).setVisible(true);
                navigationView1.getMenu().findItem(R.id.nav_seguimiento).setVisible(true);
                navigationView1.getMenu().findItem(R.id.nav_supervision).setVisible(true);
                navigationView1.getMenu().findItem(R.id.nav_verificacion).setVisible(true);
                navigationView1.getMenu().findItem(R.id.nav_hallazgos).setVisible(true);
                navigationView1.getMenu().findItem(R.id.nav_sPendiente).setVisible(true);
                navigationView1.getMenu().findItem(R.id.nav_sincroniza).setVisible(true);
                navigationView1.getMenu().findItem(R.id.nav_resync).setVisible(true);
                navigationView1.getMenu().findItem(R.id.nav_adm).setVisible(true);
                navigationView1.getMenu().findItem(R.id.nav_bnf).setVisible(true);
                navigationView1.getMenu().findItem(R.id.nav_Log).setVisible(true);

            }
            else {
                // The profile is read again for each comparison in the chain; only the first
                // matching code applies its items.
                if (CsPrefUsuario.ObtenerPr(getApplicationContext()).equals("R") ) {
                    // El perfil R no habilita opciones adicionales
                }
                else if (CsPrefUsuario.ObtenerPr(getApplicationContext()).equals("PS")) {
                            // PS gets the same items as RW except nav_rp and nav_usr.
                            navigationView1.getMenu().findItem(R.id.nav_verificacion).setTitle("Verificación de supervisión");

                            navigationView1.getMenu().findItem(R.id.nav_verificacion).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_seguimiento).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_supervision).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_verificacion).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_hallazgos).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_sPendiente).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_sincroniza).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_resync).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_adm).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_bnf).setVisible(true);

                            navigationView1.getMenu().findItem(R.id.nav_Log).setVisible(true);
                } else if (CsPrefUsuario.ObtenerPr(getApplicationContext()).equals("VO") ) {
                     // VO sees four items, for example a VO user gets verification, pending items,
                     // resync and log, with no capture screens.
                     navigationView1.getMenu().findItem(R.id.nav_verificacion).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_sPendiente).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_resync).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_Log).setVisible(true);

                        } else if (CsPrefUsuario.ObtenerPr(getApplicationContext()).equals("PEV")) {

                             // PEV shows the PEV and PMV capture screens plus sync items, and
                             // explicitly hides nav_inf_pev.
                             navigationView1.getMenu().findItem(R.id.nav_pev_solventacion).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_pev_acompanamiento).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_captura_pev_c3).setVisible(true);
                           navigationView1.getMenu().findItem(R.id.nav_inf_pev).setVisible(false);
                            navigationView1.getMenu().findItem(R.id.nav_pmv_c1).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_pmv_c1_25).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_pmv_entrega_c2).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_pmv_acompanamiento).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_captura_pmv_c3).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_sPendiente).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_sincroniza).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_resync).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_adm).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_Log).setVisible(true);
                        } else if(CsPrefUsuario.ObtenerPr(getApplicationContext()).equals("APEV")){

                             // APEV repeats the PEV set and adds nav_usr on top of it.
                             navigationView1.getMenu().findItem(R.id.nav_usr).setVisible(true);
                             navigationView1.getMenu().findItem(R.id.nav_pev_solventacion).setVisible(true);
                             navigationView1.getMenu().findItem(R.id.nav_pev_acompanamiento).setVisible(true);
                             navigationView1.getMenu().findItem(R.id.nav_captura_pev_c3).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_inf_pev).setVisible(false);
                             navigationView1.getMenu().findItem(R.id.nav_pmv_c1).setVisible(true);
                             navigationView1.getMenu().findItem(R.id.nav_pmv_c1_25).setVisible(true);
                             navigationView1.getMenu().findItem(R.id.nav_pmv_entrega_c2).setVisible(true);
                             navigationView1.getMenu().findItem(R.id.nav_pmv_acompanamiento).setVisible(true);
                             navigationView1.getMenu().findItem(R.id.nav_captura_pmv_c3).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_sPendiente).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_sincroniza).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_resync).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_adm).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_Log).setVisible(true);
                        }
                        else  if(CsPrefUsuario.ObtenerPr(getApplicationContext()).equals("IO")){
                            // IO gets the IO capture screen plus pending, sync and log.
                            navigationView1.getMenu().findItem(R.id.nav_captura_io).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_sPendiente).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_sincroniza).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_Log).setVisible(true);
                }   else  if(CsPrefUsuario.ObtenerPr(getApplicationContext()).equals("COFI")){
                            // COFI gets nav_avu and nav_bnf with the pending and sync items, but
                            // no log item.
                            navigationView1.getMenu().findItem(R.id.nav_avu).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_sPendiente).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_sincroniza).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_resync).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_bnf).setVisible(true);
                        }
                        else  if(CsPrefUsuario.ObtenerPr(getApplicationContext()).equals("SVIDA")){
                             // SVIDA gets its own capture item with pending, resync and log,
                             // without nav_sincroniza.
                             navigationView1.getMenu().findItem(R.id.nav_svida_dvyr).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_sPendiente).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_resync).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_Log).setVisible(true);
                        }
                        else  if(CsPrefUsuario.ObtenerPr(getApplicationContext()).equals("CD")){
                             // CD gets captacion and the nav_pmv_c1_25 item that PEV and APEV also
                             // see, plus log, pending and resync.
                             navigationView1.getMenu().findItem(R.id.nav_captacion).setVisible(true);
                             navigationView1.getMenu().findItem(R.id.nav_pmv_c1_25).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_Log).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_sPendiente).setVisible(true);
                            navigationView1.getMenu().findItem(R.id.nav_resync).setVisible(true);
                        }

                    }
            // Runs after the menu is set up, for every profile, so the permission prompt can
            // appear over the main screen as soon as it opens.
            validaPermiso();
            }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.draw, menu);
        // The session item uses a custom action view, and the click is attached to the image
        // inside it rather than handled as a normal menu selection.
        MenuItem item = menu.findItem(R.id.SesionC);
        ImageView img = (ImageView)item.getActionView().findViewById(R.id.ImgSes);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dg_SC is built in onCreate, which runs before the options menu is created, so
                // the builder exists when this is tapped.
                dg_SC.show();
            }
        });

        // Returning true makes the inflated menu appear in the action bar.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Looks up the same controller as onCreate through the host fragment view.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // At a top-level destination navigateUp opens the drawer set in the configuration;
        // elsewhere it goes back one destination. Only when neither applies does the default Up
        // handling run.
        return NavigationUI.navigateUp(navController, mAppBarConfiguration) || super.onSupportNavigateUp();
    }

    /**
     * Logout: stores an empty value through CsPrefUsuario.ValSesion, opens the Session screen, and
     * finishes this activity so back does not return to the drawer.
     */
    public  void Cerrar(){
        // Uses the application context, so the stored value does not depend on this activity's
        // lifetime.
        CsPrefUsuario.ValSesion(getApplication(),"");
        Intent intent = new Intent(this, Session.class);
        startActivity(intent);
        finish();
    }

    public void cancelar(){}

    /**
     * Checks storage read access and asks for it when missing. The outcome is delivered later to
     * onRequestPermissionsResult with REQUEST_CODE_ASK_PERMISSIONS.
     */
    public void validaPermiso(){
        // Starts as granted so that below API 23, where the check is skipped, no request is sent.
        int permisocamara = PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // checkSelfPermission exists only from API 23, which is why both the check and the
            // request sit behind the same version test.
            permisocamara  = checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE);

        }
        // Si la version es menor a Marshmellow ya tiene el permiso por defecto
        if(permisocamara!= PackageManager.PERMISSION_GRANTED){
            //configuramos el codigo para identificar el permiso
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The request is asynchronous; this method returns at once and the user's answer
                // arrives in the callback.
                requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE }, REQUEST_CODE_ASK_PERMISSIONS);
                return ;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Keeps the default back handling: it closes this activity, or dismisses whatever the
        // framework handles first.
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only the code sent by validaPermiso is handled here; any other code goes to the
        // superclass.
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // Una solicitud interrumpida entrega un arreglo vacio
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {

                }
                // Without this break the handled case would fall into default and also call the
                // superclass.
                break;
            default:
                // Passes unknown request codes on, so fragments or other components that asked
                // through this activity still get their results.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
