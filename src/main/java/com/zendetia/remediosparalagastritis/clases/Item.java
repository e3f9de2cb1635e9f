/*
 * Value object read by PageFragment, which picks the view from tipo and passes valor as a drawable
 * or string resource id; Parceler rebuilds it through the annotated constructor.
 */
package com.zendetia.remediosparalagastritis.clases;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * One piece of a page: a resource id and its type (100 image, 200 title, 300 text).
 */
@Parcel
public class Item {

    int valor;
    int tipo;

    @ParcelConstructor
    public Item(int valor, int tipo) {
        this.valor = valor;
        this.tipo = tipo;
    }

    public int getValor() {
        return valor;
    }

    public int getTipo() {
        return tipo;
    }
}
