/*
 * Builds fixed palettes as lists of packed color integers, parsing each hex string with Android's
 * Color.parseColor. Colors returns four base shades, one per family, while Amarillo, Gris, Rojo
 * and Verde each return five shades of one family. ColorsV3 returns a two-entry palette. Every
 * method makes a new list on each call and the class keeps no fields, so callers can change a
 * returned list without affecting later calls.
 */
package com.app.conavisupervision.arreglos.colores;

import android.graphics.Color;

import java.util.ArrayList;

public class AdaptColorSem {

    /**
     * List positions are fixed, so callers can pick a shade by index. The yellow and gray entries
     * here also appear at index 2 of Amarillo and Gris.
     */
    public ArrayList<Integer> Colors (){
        ArrayList<Integer> listColors = new ArrayList<Integer>();

        listColors.add(Color.parseColor("#C79B0E")); //Color 0 Amarillo
        listColors.add(Color.parseColor("#C2C2C2")); //Color 1 Gris
        listColors.add(Color.parseColor("#8F0900")); //Color 2 Rojo
        listColors.add(Color.parseColor("#568F0E")); //Color 3 Verde

        return listColors;
    }

    /**
     * The five shades are not ordered from light to dark.
     */
    public ArrayList<Integer> Amarillo (){
        ArrayList<Integer> listAmarillo = new ArrayList<Integer>();

        listAmarillo.add(Color.parseColor("#876A09"));
        listAmarillo.add(Color.parseColor("#473805"));
        listAmarillo.add(Color.parseColor("#C79B0E"));
        listAmarillo.add(Color.parseColor("#D4A60F"));
        listAmarillo.add(Color.parseColor("#AD880C"));

        return listAmarillo;
    }

    public ArrayList<Integer> Gris (){
        ArrayList<Integer> listGris = new ArrayList<Integer>();

        listGris.add(Color.parseColor("#828282"));
        listGris.add(Color.parseColor("#424242"));
        listGris.add(Color.parseColor("#C2C2C2"));
        listGris.add(Color.parseColor("#CFCFCF"));
        listGris.add(Color.parseColor("#A8A8A8"));

        return listGris;
    }

    public ArrayList<Integer> Rojo (){
        ArrayList<Integer> listRojo = new ArrayList<Integer>();

        listRojo.add(Color.parseColor("#640700"));
        listRojo.add(Color.parseColor("#D40E00"));
        listRojo.add(Color.parseColor("#870900"));
        listRojo.add(Color.parseColor("#940A00"));
        listRojo.add(Color.parseColor("#450500"));

        return listRojo;
    }

    public ArrayList<Integer> Verde (){
        ArrayList<Integer> listVerde = new ArrayList<Integer>();

        listVerde.add(Color.parseColor("#006B0B"));
        listVerde.add(Color.parseColor("#00DB16"));
        listVerde.add(Color.parseColor("#008F0E"));
        listVerde.add(Color.parseColor("#009C10"));
        listVerde.add(Color.parseColor("#004D08"));

        return listVerde;
    }

    /**
     * Unlike the other methods, this one is static and needs no instance. Six-digit codes parse as
     * fully opaque colors.
     */
    public static ArrayList<Integer> ColorsV3 (){
        ArrayList<Integer> listColor = new ArrayList<Integer>();

        listColor.add(Color.parseColor("#691932")); //Guinda
        listColor.add(Color.parseColor("#D9D9D9")); //Gris

        return listColor;
    }
}
