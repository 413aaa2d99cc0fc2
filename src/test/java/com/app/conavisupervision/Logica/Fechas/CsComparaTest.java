/*
 * Unit tests of CsCompara's checks, each called with null as its first argument so the checks run
 * without a screen. The date checks take yyyy-MM-dd text, where the last record may carry a time
 * part. The percentage and amount checks compare a typed value with the last recorded one and with
 * a ceiling. The stage validators take long positional argument lists, so the private helpers fix
 * every slot but the few a case changes, and each test sets accepted and rejected inputs side by
 * side.
 */
package com.app.conavisupervision.Logica.Fechas;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * CsCompara's rules as the follow-up and review screens use them: one record a day, dates not
 * before the last record, percentages and amounts between the last value and their ceiling, and
 * the required fields of each follow-up stage.
 */
public class CsComparaTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own CsCompara.
     */
    private final CsCompara c = new CsCompara();

    @Test
    public void aNewRecordIsAllowedOnlyOnADayAfterTheLastOneAndDatesNotBeforeIt() {
        // One progress or incident a day (compara_fechas): the last one may carry a time.
        assertTrue(c.compara_fechas(null, "2024-04-15", "2024-04-16"));
        // Only the day counts: a last record at 23:59 on the 15th still allows the 16th.
        assertTrue(c.compara_fechas(null, "2024-04-15 23:59:00", "2024-04-16"));
        // A last record earlier the same day still blocks that day, since a second record on one
        // day is refused.
        assertFalse(c.compara_fechas(null, "2024-04-16 08:00:00", "2024-04-16"));
        assertFalse(c.compara_fechas(null, "2024-05-01", "2024-04-16"));
        // A null or empty last date means there is no record yet, so any day passes.
        assertTrue("no record yet", c.compara_fechas(null, null, "2024-04-16"));
        assertTrue(c.compara_fechas(null, "", "2024-04-16"));
        // A last date in another format is refused rather than taken as no record.
        assertFalse("unreadable", c.compara_fechas(null, "15/04/2024", "2024-04-16"));

        // A picked date may be the day of the last record or later (compara_fechasi).
        assertTrue(c.compara_fechasi(null, "2024-04-15", "2024-04-15"));
        // The time part of the last record is dropped, so its own day is accepted.
        assertTrue(c.compara_fechasi(null, "2024-04-15 10:20:00", "2024-04-15"));
        assertTrue(c.compara_fechasi(null, "2024-04-15", "2025-01-02"));
        assertFalse(c.compara_fechasi(null, "2024-04-15", "2024-04-14"));
        // The 30th of February is not accepted; if read leniently it would roll to 1 March, still
        // before 4 March, so the result is false either way.
        assertFalse(c.compara_fechasi(null, "2024-03-04", "2024-02-30"));
        assertTrue("no start date yet", c.compara_fechasi(null, "", "2024-04-14"));

        // Whole days since a download (the home screen drops downloads of 2 days or more).
        assertEquals(2, c.compara_fechasEliminacion(null, "2024-02-28", "2024-03-01"));
        // Dates 2024-02-28 and 2024-03-01 are 2 days apart because 2024 has a 29th of February;
        // the same day gives 0, and an empty download date also gives 0.
        assertEquals(0, c.compara_fechasEliminacion(null, "2024-03-01", "2024-03-01"));
        assertEquals(0, c.compara_fechasEliminacion(null, "", "2024-03-01"));
    }

    @Test
    public void percentagesGoFromTheLastOneTo100AndAmountsFromTheLastToTheProgrammedOne() {
        // A new percentage equal to the last one passes, so the range is inclusive at both ends:
        // 40 to 100 here.
        assertTrue(c.compara_avance(null, "40", "40"));
        assertTrue(c.compara_avance(null, "40", "55.5"));
        assertTrue(c.compara_avance(null, "40", "100"));
        assertFalse(c.compara_avance(null, "40", "39.9"));
        assertFalse(c.compara_avance(null, "40", "100.5"));
        // A negative value is refused even with a last value of 0.
        assertFalse(c.compara_avance(null, "0", "-1"));
        // An empty last percentage counts as 0.
        assertTrue("the first one starts from 0", c.compara_avance(null, "", "0"));
        // Text that is not a number, or an empty new value, is refused instead of being read as 0.
        assertFalse(c.compara_avance(null, "0", "abc"));
        assertFalse(c.compara_avance(null, "0", ""));

        // Estimated minus real, as the gap field shows it.
        assertEquals("5", c.Desface(null, "60", "55"));
        // Estimated minus real: 40 − 25.5 = 14.5. Whole results carry no decimals, so 40.0 − 40
        // gives 0.
        assertEquals("14.5", c.Desface(null, "40", "25.5"));
        assertEquals("-10", c.Desface(null, "50", "60"));
        assertEquals("0", c.Desface(null, "40.0", "40"));
        // An empty real value counts as 0, giving 60 − 0 = 60.
        assertEquals("60", c.Desface(null, "60", ""));
        // An unreadable estimate yields an empty gap.
        assertEquals("", c.Desface(null, "x", "1"));

        // Amounts as the screen shows them ("$90,000") or as typed.
        assertTrue(c.compara_importe(null, "36000", "36000", "90000"));
        // The ceiling may carry a $ sign, thousands commas and cents, as the screen formats it.
        assertTrue(c.compara_importe(null, "36000", "52000.50", "$90,000"));
        assertTrue(c.compara_importe(null, "36000", "90000", "$90,000.00"));
        assertFalse(c.compara_importe(null, "36000", "30000", "90000"));
        assertFalse(c.compara_importe(null, "36000", "90000.01", "90000"));
        // With no amount recorded yet there is no floor, only the ceiling.
        assertTrue("no amount recorded yet", c.compara_importe(null, "", "100", "90000"));
        assertFalse(c.compara_importe(null, "0", "", "90000"));
        // An empty new amount or an empty ceiling is refused.
        assertFalse(c.compara_importe(null, "0", "100", ""));
    }

    /** A complete start-of-work record with one work concept that has an amount. */
    private boolean inicio(String fecha, String manoObra, String detalle, String cond, String obsCond, String foto4,
                           String montoPreventiva, String aplico, String fotoPreventiva) {
        // Only the nine parameters vary; every other concept amount is "0", so only the concept
        // with montoPreventiva, its answer aplico and its photo fotoPreventiva are checked.
        return c.validar_inicio(null, "CIS-1", "2024", fecha, "2024-07-31", "10", manoObra, detalle, "1", cond, obsCond,
                "2024-03-05 10:00:00", "A", "u", "f1", "f2", "f3", foto4, "0", "", "", "", "",
                montoPreventiva, "0", "", "0",
                aplico, "", "1", "", fotoPreventiva,
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    @Test
    public void aStartOfWorkNeedsItsDatesAnswersPhotosAndTheConceptsWithAnAmount() {
        assertTrue(inicio("2024-03-04", "1", "3 albañiles", "1", "", "f4", "5000", "1", "fp"));
        // manoObra "2" means no labour, so an empty detail is accepted.
        assertTrue("no labour: no detail", inicio("2024-03-04", "2", "", "1", "", "f4", "5000", "1", "fp"));
        // With the concept amount at "0", its answer and photo may be empty.
        assertTrue("a concept without amount needs nothing", inicio("2024-03-04", "1", "x", "1", "", "f4", "0", "", ""));
        assertFalse(inicio("", "1", "x", "1", "", "f4", "5000", "1", "fp"));
        assertFalse("labour without its detail", inicio("2024-03-04", "1", "", "1", "", "f4", "5000", "1", "fp"));
        // cond "2" (no conditions) requires obsCond; the next case fills it and passes.
        assertFalse("no conditions without the reason", inicio("2024-03-04", "2", "", "2", "", "f4", "5000", "1", "fp"));
        assertTrue(inicio("2024-03-04", "2", "", "2", "falta permiso", "f4", "5000", "1", "fp"));
        assertFalse("a photo missing", inicio("2024-03-04", "1", "x", "1", "", "", "5000", "1", "fp"));
        assertFalse("concept answer missing", inicio("2024-03-04", "1", "x", "1", "", "f4", "5000", "", "fp"));
        assertFalse("concept photo missing", inicio("2024-03-04", "1", "x", "1", "", "f4", "5000", "1", ""));
    }

    /** A progress (or incident) record. */
    private boolean avance(String oficio, String quincena, String cambios, String obsCambios, String cumple, String obsCumple,
                           String foto1, String montoRefuerzo, String fotoRefuerzo) {
        return c.validar_avance(null, "CIS-1", "2024", oficio, "2024-04-16", "obs", "60", "55", "52000",
                cambios, obsCambios, cumple, obsCumple, oficio, quincena, "2024-04-16 09:00:00", "A", "u",
                foto1, "f2", "f3", "f4", "0", "", "", "", "",
                montoRefuerzo, "0", "0",
                "1", "", "1", "", fotoRefuerzo,
                "", "", "", "", "", "", "", "", "", "");
    }

    @Test
    public void aProgressNeedsItsReportFortnightAnswersPhotosAndTheConceptsWithAnAmount() {
        // cambios "2" and cumple "1" need no explanation texts.
        assertTrue(avance("2", "8", "2", "", "1", "", "f1", "0", ""));
        assertTrue(avance("2", "8", "1", "muro nuevo", "2", "lluvias", "f1", "7000", "fr"));
        assertFalse("no report number", avance("", "8", "2", "", "1", "", "f1", "0", ""));
        // Fortnight "0" is the spinner placeholder and counts as unanswered.
        assertFalse("the fortnight placeholder", avance("2", "0", "2", "", "1", "", "f1", "0", ""));
        assertFalse("changes without the text", avance("2", "8", "1", "", "1", "", "f1", "0", ""));
        assertFalse("not met without the reason", avance("2", "8", "2", "", "2", "", "f1", "0", ""));
        assertFalse("unanswered", avance("2", "8", "", "", "1", "", "f1", "0", ""));
        assertFalse("a photo missing", avance("2", "8", "2", "", "1", "", "", "0", ""));
        // A concept amount above "0" requires its photo.
        assertFalse("concept photo missing", avance("2", "8", "2", "", "1", "", "f1", "7000", ""));

        // The incident tab checks the same report fields without concepts.
        assertTrue(c.validar_avances_(null, "CIS-1", "2024", "1", "2024-04-20", "", "60", "55", "52000", "2", "",
                "1", "", "1", "8", "", "A", "u", "f1", "f2", "f3", "f4", "0", "", "", "", ""));
        // Same call as the passing one above with the date left empty, which fails.
        assertFalse(c.validar_avances_(null, "CIS-1", "2024", "1", "", "", "60", "55", "52000", "2", "",
                "1", "", "1", "8", "", "A", "u", "f1", "f2", "f3", "f4", "0", "", "", "", ""));
    }

    /** An end-of-work record; the ratings are spinner positions, 0 the placeholder. */
    private boolean termino(String fechaEntrega, String agua, String energia, String foto4, String montoAcc, String ejecutoAcc) {
        // agua and energia are spinner positions; the third rating stays at "1".
        return c.validar_termino(null, "CIS-1", "2024", fechaEntrega, "90000", agua, "1", energia,
                "2024-08-01 10:00:00", "A", "u", "f1", "f2", "f3", foto4, "2024-07-30 12:00", "2024-07-31", "0",
                "", "", "", "", montoAcc, "0", "0",
                "1", "", ejecutoAcc, "", "fa",
                "", "", "", "", "", "", "", "", "", "");
    }

    @Test
    public void anEndOfWorkNeedsItsDatesRatingsPhotosAndTheConceptsWithAnAmount() {
        assertTrue(termino("2024-08-01", "1", "2", "f4", "0", ""));
        assertTrue(termino("2024-08-01", "3", "1", "f4", "4000", "1"));
        assertFalse(termino("", "1", "2", "f4", "0", ""));
        assertFalse("water not rated", termino("2024-08-01", "0", "2", "f4", "0", ""));
        // This is Long.MIN_VALUE, the value Android's AdapterView.INVALID_ROW_ID has, which a
        // spinner reports when nothing is selected; it is refused like the placeholder.
        assertFalse("nothing selected", termino("2024-08-01", "1", "-9223372036854775808", "f4", "0", ""));
        assertFalse(termino("2024-08-01", "1", "2", "", "0", ""));
        // An accessibility concept amount of 4000 without its executed answer fails.
        assertFalse(termino("2024-08-01", "1", "2", "f4", "4000", ""));
    }
}
