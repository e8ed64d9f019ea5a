/*
 * Passes one speed dial to speedDialDao.saveSpeedDial, suspending until that call returns.
 */
package app.calllog

import app.calllog.dao.*

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial

suspend fun ContactRepository.SpeedDialUpdateCoroutine(dial: SpeedDial){
    speedDialDao.saveSpeedDial(dial)
}
