/*
 * Writes the given SpeedDial through speedDialDao.updateSpeedDial, on whatever dispatcher the
 * caller is using.
 */
package app.calllog

import app.calllog.dao.*

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial

suspend fun speedDialUpdate(repository: ContactRepository, dial: SpeedDial) {
    repository.speedDialDao.updateSpeedDial(dial)
}
