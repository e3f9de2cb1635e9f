/*
 * Value object read by SubMenuFragment: texto and imagen are resource ids for a row's label and
 * left drawable, and idPagina goes to SubMenuHost.openPage on a tap; Parceler rebuilds it through
 * the annotated constructor.
 */
package com.zendetia.remediosparalagastritis.clases;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * One submenu entry: the page it opens, its image and its label.
 */
@Parcel
public class TSM {

    int idPagina;
    int imagen;
    int texto;

    @ParcelConstructor
    public TSM(int idPagina, int imagen, int texto) {
        this.idPagina = idPagina;
        this.imagen = imagen;
        this.texto = texto;
    }

    public int getIdPagina() {
        return idPagina;
    }

    public int getImagen() {
        return imagen;
    }

    public int getTexto() {
        return texto;
    }
}
