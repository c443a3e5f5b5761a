/*
 * Contract for saving and loading the calculator's input through RxJava types, plus a synchronous
 * calculation that throws InputValidationException on invalid trips.
 */
package com.melrono.model.drimclub.visacalculator;

import com.melrono.model.drimclub.visacalculator.error.InputValidationException;
import com.melrono.model.drimclub.visacalculator.storage.CalculatorInput;
import com.melrono.model.drimclub.visacalculator.storage.CalculatorResult;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface IVisaCalculatorProvider {

    Completable saveCalculatorInput(CalculatorInput calculatorInput);

    Single<CalculatorInput> loadSavedCalculatorInput();

    /**
     * Runs on the caller's thread and returns the result directly.
     */
    CalculatorResult calculate(CalculatorInput calculatorInput) throws InputValidationException;

}
